package app.crash.report;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.IOException;

import crash.report.core.BundleStore;
import app.ads.util.StringKeys;

//================================================================
public class MemoryInfoCollector extends crash.report.core.CrashPlugin
{
  public MemoryInfoCollector()
  { }
  //--------------------------------------------------------------

  public static String formatSize(long size)
  {
    String suffix = null;
    if (size >= 0x400)
    {
      size /= 0x400;
      suffix = StringKeys.decode("");
      if (size >= 0x400)
      {
        size /= 0x400;
        suffix = StringKeys.decode("");
      }
    }
    StringBuilder value = new StringBuilder(Long.toString(size));
    if (suffix != null)
      value.append(suffix);
    return value.toString();
  }
  //--------------------------------------------------------------

  public static boolean matchesDecodedValue(String value)
  {
    if ( StringKeys.decode("").equals(value))
      return true;
    return false;
  }
  //--------------------------------------------------------------

  public static long getAvailableStorage()
  {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
    {
      return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    //noinspection deprecation
    return statFs.getAvailableBlocks() * (long)statFs.getBlockSize();
  }
  //--------------------------------------------------------------

  @Override
  public void collect(BundleStore store, Thread tread, Throwable error)
  {
    Runtime runtime = Runtime.getRuntime();
    final long allocSize = runtime.totalMemory() - runtime.freeMemory();
    final long maxSize = runtime.maxMemory();

    store.getInstance().putInfo( StringKeys.decode(""),
      formatSize(allocSize));
    store.getInstance().putInfo( StringKeys.decode(""),
      formatSize(maxSize));

    try
    {
      long diskSize = getAvailableStorage();
      boolean outOfMemory = error instanceof OutOfMemoryError &&
        diskSize > allocSize + 100 * 0x400 * 0x400;
      if (outOfMemory)
      {
        Debug.dumpHprofData(store.getFileHelper().getFile(
          StringKeys.decode("")).getAbsolutePath());
        store.markEvent( StringKeys.decode(""),
          BundleStore.MenuItem.reset);
      }
    }
    catch (IOException ex)
    {
      // Ignore
    }
  }
  //--------------------------------------------------------------
}
//----------------------------------------------------------------
