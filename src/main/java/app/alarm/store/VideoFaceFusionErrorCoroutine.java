/*
 * Shows the video face-fusion error message as a toast from a Kotlin suspend lambda that captures
 * only a Context. invoke obtains a fresh copy through create and runs invokeSuspend on it with
 * Unit. Unlike the lambdas that capture a StreamException, no error code is checked, so every run
 * shows the toast and returns Unit without suspending.
 */
package app.alarm.store;

import android.content.Context;

import com.filter.camera.lite.R;
import app.ads.util.StringKeys;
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
 * Coroutine body that always shows the video face-fusion error toast.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$videoV2FaceFusion$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class VideoFaceFusionErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    // The only captured value. It is used to resolve and show the string resource.
    public final Context $context;

    public VideoFaceFusionErrorCoroutine(Context context, Continuation<? super VideoFaceFusionErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies just the context into the new instance, so each launch starts at label 0.
        return (Continuation) new VideoFaceFusionErrorCoroutine(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((VideoFaceFusionErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Result unused, as the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        // A failed resumption rethrows here and skips the toast.
        ResultKt.throwOnFailure(obj);
        // No condition guards this call, so reaching this line always shows the toast.
        ToastUtils.showResource(this.$context, R.string.face_fusion_604_error_msg);
        return Unit.INSTANCE;
    }
}
