package app.crash.report;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import crash.report.core.BundleStore;
import crash.report.core.CrashPlugin;

import static app.ads.util.StringKeys.decode;

public class StorageInfoReporter extends CrashPlugin {

    public static String getExternalTotalSize() {
        if (isExternalStorageAvailable()) {
            File directory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(directory.getPath());
            long blockSize = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
            long blockCount = Build.VERSION.SDK_INT >= 18 ? fs.getBlockCountLong() : fs.getBlockCount();
            return formatSize(blockCount * blockSize);
        } else {
            return null;
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(decode(""));
    }

    public static String getExternalFreeSize() {
        if (isExternalStorageAvailable()) {
            File directory = Environment.getExternalStorageDirectory();
            StatFs fs = new StatFs(directory.getPath());
            long blockSize = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
            long blockCount = Build.VERSION.SDK_INT >= 18 ? fs.getAvailableBlocksLong() : fs.getAvailableBlocks();
            return formatSize(blockCount * blockSize);
        } else {
            return null;
        }
    }

    public static String getInternalFreeSize() {
        File directory = Environment.getDataDirectory();
        StatFs fs = new StatFs(directory.getPath());
        long blockSize = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
        long blockCount = Build.VERSION.SDK_INT >= 18 ? fs.getAvailableBlocksLong() : fs.getAvailableBlocks();
        return formatSize(blockCount * blockSize);
    }

    public static String getInternalTotalSize() {
        File directory = Environment.getDataDirectory();
        StatFs fs = new StatFs(directory.getPath());
        long blockSize = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
        long blockCount = Build.VERSION.SDK_INT >= 18 ? fs.getBlockCountLong() : fs.getBlockCount();
        return formatSize(blockCount * blockSize);
    }

    // Scales the byte count down by 1024 at most twice and appends the matching unit
    public static String formatSize(long size) {
        String unit = null;
        long value = size;
        if (size >= 1024L) {
            unit = decode("");
            value = size / 1024L;
            if (value >= 1024L) {
                unit = decode("");
                value /= 1024L;
            }
        }

        StringBuilder builder = new StringBuilder(Long.toString(value));
        if (unit != null) {
            builder.append(unit);
        }

        return builder.toString();
    }

    @Override
    public void onCrash(BundleStore store, Thread thread, Throwable e) {
        BundleStore.ImageDecoder builder = store.getBuilder();
        builder.put(decode(""), getInternalFreeSize());
        builder.put(decode(""), getInternalTotalSize());
        builder.put(decode(""), getExternalFreeSize());
        builder.put(decode(""), getExternalTotalSize());
    }

}
