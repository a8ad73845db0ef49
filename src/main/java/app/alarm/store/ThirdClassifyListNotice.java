/*
 * Runs as a one-shot coroutine body that shows a localized toast when the captured StreamException
 * has code -1000, and otherwise does nothing. invoke calls create to get a fresh instance bound to
 * the given continuation, then runs its invokeSuspend with Unit, which finishes in a single step.
 */
package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import com.filter.camera.lite.StringDecoder2;
import app.cache.request.StreamException;
import app.toast.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$thirdClassifyList$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class ThirdClassifyListNotice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String message;
    public final Context context;
    public final StreamException streamException;
    // Resume state for the coroutine machinery; the body has no suspension point, so it should
    // still be 0 when invokeSuspend runs.
    public int label;

    public ThirdClassifyListNotice(StreamException streamException, Context context, String message, Continuation<? super ThirdClassifyListNotice> continuation) {
        // Arity 2 matches the (scope, continuation) parameters of Function2.
        super(2, (Continuation) continuation);
        this.streamException = streamException;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start needs its own instance because label is per-run state; the captured values
        // pass through unchanged and value is ignored.
        return (Continuation<Unit>) (Continuation) new ThirdClassifyListNotice(streamException, context, message, (Continuation<? super ThirdClassifyListNotice>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ThirdClassifyListNotice) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label would mean a resume into a body that never suspends, so it throws
        // instead.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            // If the continuation was resumed with a failure, that exception is rethrown before
            // any toast is shown.
            ResultKt.throwOnFailure(obj);
            // For example, code -1000 shows the toast, while 0 or any other code returns Unit
            // without touching the UI.
            if (streamException.getCode() == -1000) {
                ToastUtils.showResource(context, R.string.ace_thirdClassifyList_z_1000_error_msg);
            }
            return Unit.INSTANCE;
        }
    }
}
