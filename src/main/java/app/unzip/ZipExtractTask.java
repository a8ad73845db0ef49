/*
 * Drives the extraction and closes the archive afterwards. On the first call (label 0) it creates
 * the holder that ZipEntryExtractor fills, stores it in state, sets label 1, and calls
 * withContext. If that suspends, a later call resumes in case 1 with the holder restored. A
 * returned file that exists sends its parent directory to the success callback. A missing file, or
 * any Exception, calls onMissing, and an Exception also deletes the archive.
 */
package app.unzip;

import java.io.File;
import java.util.zip.ZipFile;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs ZipEntryExtractor on the Dispatchers.getIO() dispatcher, then reports the outcome through
 * the callbacks.
 */
public final class ZipExtractTask extends SuspendLambda
implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final Function0<Unit> val$onMissing;
  public final String val$path;
  public final boolean val$deleteAfter;
  /**
   * Holds the success callback, which receives a directory path.
   */
  public final Function1<String, Unit> val$zipHolder;

  /**
   * Keeps the ZipFile holder across suspension, so the resumed call can still close it.
   */
  public Object state;
  /**
   * 0 on first entry, 1 after resuming from withContext.
   */
  public int label;

  @Override public final Object invokeSuspend(Object result) {
    try {
      Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      final Ref.ObjectRef<ZipFile> zipHolder;
      switch (label) {
        case 0: ResultKt.throwOnFailure(result);
          zipHolder = new Ref.ObjectRef<>();
          break;
        case 1: zipHolder = (Ref.ObjectRef<ZipFile>) state;
          break;
        default:
          throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
      }
      // the zip file is closed on every path except suspension
      try {
        try {
          if (label == 0) {
            // Both fields must be set before withContext. A resumed call takes case 1 and reads
            // the holder back from state.
            state = zipHolder;
            label = 1;
            Object result2 = BuildersKt.withContext(Dispatchers.getIO(),
                new ZipEntryExtractor(val$path, zipHolder, val$deleteAfter, null),
                this);
            // Returns the marker so the caller waits. The coroutine machinery then calls
            // invokeSuspend again with label 1 and the result.
            if (result2 == coroutine_suspended) return coroutine_suspended;
            result = result2;
          } else {
            // A failed extraction result is rethrown here and handled by the Exception catch
            // below.
            ResultKt.throwOnFailure(result);
          }
          File it = (File) result;
          if (it.exists()) {
            Function1<String, Unit> callback = val$zipHolder;
            if (callback != null) {
              String parent = it.getParent();
              // A file with no parent reports an empty string.
              if (parent == null) parent = "";
              callback.invoke(parent);
            }
          } else {
            Function0<Unit> onMissing = val$onMissing;
            if (onMissing != null) onMissing.invoke();
          }
        } catch (Exception e) {
          // The archive is deleted on failure whatever deleteAfter says.
          File it = new File(val$path);
          if (it.exists()) it.delete();
          Function0<Unit> onMissing = val$onMissing;
          if (onMissing != null) onMissing.invoke();
        }
      } catch (Throwable th) {
        // Reached by non-Exception throwables, or by a throw from onMissing inside the catch. The
        // file is closed before the throwable is rethrown.
        try {
          ZipFile zipFile = zipHolder.element;
          if (zipFile != null) zipFile.close();
        } catch (Exception e) {
        }
        throw th;
      }
      try {
        // Errors from closing are ignored so that Unit is still returned.
        ZipFile zipFile = zipHolder.element;
        if (zipFile != null) zipFile.close();
      } catch (Exception e) {
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The callback is kept in the field named val$zipHolder.
   */
  public ZipExtractTask(Function1<? super String, Unit> callback, Function0<Unit> onMissing, String path, boolean deleteAfter, Continuation<? super ZipExtractTask> continuation) {
    super(2, (Continuation) continuation);
    this.val$zipHolder = (Function1<String, Unit>) callback;
    this.val$onMissing = onMissing;
    this.val$path = path;
    this.val$deleteAfter = deleteAfter;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ZipExtractTask(val$zipHolder, val$onMissing, val$path, val$deleteAfter, (Continuation<? super ZipExtractTask>) continuation);
  }

  @Override public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    // Each invoke starts a fresh instance at label 0.
    return ((ZipExtractTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Rethrows the original throwable unchanged, without declaring or wrapping it.
   */
  private static final <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T { throw (T) th; }
}
