/*
 * Runs as a one-shot coroutine body that shows one fixed localized toast using the captured
 * Context. invoke calls create to get a fresh instance bound to the given continuation, then runs
 * invokeSuspend with Unit, which shows the toast and returns in one step.
 */
package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import com.filter.camera.lite.StringDecoder2;
import app.toast.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$7", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class VideoV2FaceFusion7Notice extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context context;
    // Resume state; the body never suspends, so only 0 is valid when invokeSuspend runs.
    public int label;

    public VideoV2FaceFusion7Notice(Context context, Continuation<? super VideoV2FaceFusion7Notice> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per start keeps label separate between runs; value is ignored.
        return (Continuation<Unit>) (Continuation) new VideoV2FaceFusion7Notice(context, (Continuation<? super VideoV2FaceFusion7Notice>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((VideoV2FaceFusion7Notice) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label would mean a resume into a body with no suspension point, so it throws.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            // A failure result is rethrown here, so no toast appears in that case.
            ResultKt.throwOnFailure(obj);
            ToastUtils.showResource(context, R.string.face_fusion_41105_error_msg);
            return Unit.INSTANCE;
        }
    }
}
