/*
 * Extracts a zip archive into a directory next to it, named after the archive's file name cut at a
 * decoded delimiter, and returns a marker file inside that directory. It runs as a coroutine body
 * that never suspends, so it finishes in one call of invokeSuspend with state 0. The opened
 * ZipFile is placed in the shared zipHolder rather than closed here, so the caller can close it on
 * all of its own exit paths. Entries whose names start with a decoded prefix, and directory
 * entries, are not written.
 */
package app.unzip;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ZipEntryExtractor extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super File>, Object> {
  /**
   * Path of the archive to extract.
   */
  public final String label;

  /**
   * Shared with ZipExtractTask, which closes whatever ZipFile is left in it.
   */
  public final Ref.ObjectRef<ZipFile> zipHolder;
  public final boolean deleteAfter;
  /**
   * Only 0 is handled, because the body completes without suspending.
   */
  public int state;

  @Override public final Object invokeSuspend(Object result) {
    try {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (state == 0) {
        ResultKt.throwOnFailure(result);
        File zip = new File(label);
        StringBuilder builder = new StringBuilder();
        String parent = zip.getParent();
        // The output path is the archive's parent plus a separator, then the name before the last
        // occurrence of the decoded delimiter. If the delimiter is absent, the whole name is used.
        // For example, for /d/name with no delimiter, the result is /d/name.
        String outputPath = builder.append(parent == null ? null : parent + File.separator).append(StringsKt.substringBeforeLast(zip.getName(), StringKeys.decode("Tw=="), zip.getName())).toString();
        File outputDir = new File(outputPath);
        // An existing directory is emptied of its direct children only. File.delete returns false
        // on a non-empty subdirectory, so such subdirectories remain.
        if (!outputDir.exists()) outputDir.mkdirs();
        else {
          File[] listFiles = outputDir.listFiles();
          if (listFiles != null) for (File it : listFiles) it.delete();
        }
        // Stored in the holder before reading, so the caller can still close it if extraction
        // throws part way.
        zipHolder.element = new ZipFile(zip);
        ZipFile zipFile = zipHolder.element;
        Enumeration<? extends ZipEntry> entries = null;
        if (zipFile != null) entries = zipFile.entries();
        while (entries != null && entries.hasMoreElements()) {
          ZipEntry entry = (ZipEntry) entries.nextElement();
          if (!StringsKt.startsWith(entry.getName(), StringKeys.decode("T0QW"), false)) if (!entry.isDirectory()) {
            // The createNewFile test below returns false when the file already exists, so a
            // repeated entry name keeps only its first copy.
            File outFile = new File(outputDir, entry.getName());
            // skip entries that would land outside the output directory
            if (outFile.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)
                && (outFile.getParentFile().isDirectory() || outFile.getParentFile().mkdirs())
                && outFile.createNewFile()) {
              BufferedInputStream inputStream = null;
              BufferedOutputStream outputStream = null;
              try {
                ZipFile source = zipHolder.element;
                InputStream rawInput = source == null ? null : source.getInputStream(entry);
                if (rawInput != null) {
                  if (rawInput instanceof BufferedInputStream) inputStream = (BufferedInputStream) rawInput;
                  else inputStream = new BufferedInputStream(rawInput, 8192);
                }
                outputStream = new BufferedOutputStream(new FileOutputStream(outFile), 8192);
                // A 1 MiB buffer. Each pass of the loop writes exactly the count the last read
                // returned, and the loop ends when read returns -1.
                byte[] data = new byte[1048576];
                Ref.IntRef count = new Ref.IntRef();
                while (!(inputStream != null && (count.element = inputStream.read(data)) == -1)) outputStream.write(data, 0, count.element);
              } catch (Exception e) {
              } finally {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
              }
            }
          }
        }
        // The archive is removed only after every entry has been processed.
        if (deleteAfter) zip.delete();
        return new File(outputPath + File.separator + StringKeys.decode("AgVXMwQGRFMmAg8="));
      }
      // Reached only when state is not 0.
      throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    } catch (Throwable undeclared$) {
      // Lets checked exceptions such as IOException leave without being declared or wrapped.
      throw rethrow$(undeclared$);
    }
  }

  public ZipEntryExtractor(String path, Ref.ObjectRef<ZipFile> zipHolder, boolean deleteAfter, Continuation<? super ZipEntryExtractor> continuation) {
    super(2, (Continuation) continuation);
    this.label = path;
    this.zipHolder = zipHolder;
    this.deleteAfter = deleteAfter;
  }

  /**
   * Builds a fresh instance with the same captured values, bound to the given continuation.
   */
  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ZipEntryExtractor(label, zipHolder, deleteAfter, (Continuation<? super ZipEntryExtractor>) continuation);
  }

  @Override public final Object invoke(CoroutineScope scope, Continuation<? super File> continuation) {
    return ((ZipEntryExtractor) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * The generic cast is erased, so the original throwable is thrown unchanged.
   */
  private static final <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T { throw (T) th; }
}
