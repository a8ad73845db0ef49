/*
 * Saves a bitmap to a file, then either displays it or finishes the activity with an error, and
 * runs follow-up work on the main dispatcher. It runs as a resumable state machine: label records
 * which main-thread step it is suspended on, and invokeSuspend re-enters the switch on resume. One
 * path runs DeferredSetupAction and ends. The other registers the refresh task under key 0, runs
 * DelayedAction, then refreshes now or queues the task.
 */
package snow;

import android.graphics.Bitmap;

import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.bitmap.ImageSaver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class PhotoPreviewLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final PhotoPreviewActivity3 $activity;
	public final Bitmap $bitmap;
	/**
	 * Resume point: 0 before start, 1 after DeferredSetupAction, 2 after DelayedAction; any other
	 * value is rejected.
	 */
	public int label;
	
	public PhotoPreviewLoader(PhotoPreviewActivity3 activity, Bitmap bitmap, Continuation<? super PhotoPreviewLoader> completion) {
		// Arity 2 matches the Function2 signature of scope plus continuation.
		super(2, (Continuation) completion);
		$activity = activity;
		$bitmap = bitmap;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0: {
				// Rethrows a failure passed in as the first result before any work starts.
				ResultKt.throwOnFailure($result);
				String filePath = ImageSaver.saveToPath($activity, $bitmap, false);
				// A null or empty path counts as a failed save; after either branch, execution
				// continues to the delay check.
				if ((filePath == null || filePath.length() == 0 ? 1 : 0) != 0) {
					$activity.finish();
					String errorMsg = StringKeys.decode("hu+esuTmj53RivHs3PHcid6cutHtgpbihObn38PdhdKzsdHBhYXU");
					PhotoPreviewActivity3.showError($activity, errorMsg);
				} else {
					PhotoPreviewActivity3.displayImage($activity, filePath);
				}
				if (PhotoPreviewActivity3.needsDelay($activity)) {
					MainCoroutineDispatcher context = Dispatchers.getMain();
					DeferredSetupAction task = new DeferredSetupAction($activity, null);
					// Set before suspending so that resumption enters case 1, which ends without
					// reaching the refresh decision.
					label = 1;
					if (BuildersKt.withContext(context, task, this) == coroutine_suspended) {
						return coroutine_suspended;
					}
					// Reached when withContext finishes without suspending, giving the same result
					// as case 1.
					return Unit.INSTANCE;
				}
				// Stores the refresh task under key 0 and marks 0 as pending before the delayed
				// main-thread work runs.
				Map cache = PhotoPreviewActivity3.getBitmapCache($activity);
				Integer key = Boxing.boxInt(0);
				Runnable value = PhotoPreviewActivity3.getRefreshTask($activity);
				cache.put(key, value);
				PhotoPreviewActivity3.getPendingKeys($activity).add(Boxing.boxInt(0));
				MainCoroutineDispatcher context = Dispatchers.getMain();
				DelayedAction task = new DelayedAction($activity, null);
				// Resumption lands in case 2, which breaks out to the refresh decision after the
				// switch.
				label = 2;
				if (BuildersKt.withContext(context, task, this) == coroutine_suspended) {
					return coroutine_suspended;
				}
				break;
			}
			case 1: {
				ResultKt.throwOnFailure($result);
				return Unit.INSTANCE;
			}
			case 2: {
				ResultKt.throwOnFailure($result);
				break;
			}
			// Any label other than 0, 1 or 2 is an invalid resume state.
			default: throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
		}
		// Either refresh right away or queue the refresh task for later.
		if (PhotoPreviewActivity3.shouldRefreshNow($activity)) {
			PhotoPreviewActivity3.refreshPreview($activity);
		} else {
			PhotoPreviewActivity3.getRefreshQueue($activity).add(PhotoPreviewActivity3.getRefreshTask($activity));
		}
		return Unit.INSTANCE;
	}
	
	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Builds a fresh instance bound to the same activity and bitmap, starting again at label
		// 0.
		return (Continuation<Unit>) (Continuation) new PhotoPreviewLoader($activity, $bitmap, (Continuation) completion);
	}
	
	@Override
	public final Object invoke(CoroutineScope value, Continuation<? super Unit> data) {
		// Starts that new instance with Unit as its initial result.
		return ((PhotoPreviewLoader) (Object) create(value, data)).invokeSuspend(Unit.INSTANCE);
	}
}
