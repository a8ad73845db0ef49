/*
 * Wraps a one-shot Kotlin suspend lambda around a StreamException, a Context and a message. invoke
 * goes through create to get a fresh copy and runs invokeSuspend on it at once with Unit. That run
 * shows the face-fusion error message as a toast only when the exception code is 407; any other
 * code finishes silently with Unit.
 */
package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import app.ads.util.StringKeys;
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

/**
 * Coroutine body that shows the face-fusion error toast when the error code is 407.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$changefaceFusion$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class FaceFusionErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only 0 is valid on entry. Nothing in the body advances it, since it never suspends.
    public int label;
    public final StreamException $exception;
    public final Context $context;
    // Copied along by create; invokeSuspend does not use it.
    public final String $message;

    public FaceFusionErrorCoroutine(StreamException streamException, Context context, String str, Continuation<? super FaceFusionErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$exception = streamException;
        this.$context = context;
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FaceFusionErrorCoroutine(this.$exception, this.$context, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body on a new instance rather than this one, which keeps this object reusable
        // as a template.
        return ((FaceFusionErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // Guards against being resumed after the single pass has already run.
            throw new IllegalStateException(StringKeys.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // Example: code 407 shows the face-fusion toast, while code 500 skips it and the method
        // still returns Unit.
        if (this.$exception.getCode() == 407) {
            ToastUtils.showResource(this.$context, R.string.face_fusion_407_error_msg);
        }
        return Unit.INSTANCE;
    }
}
