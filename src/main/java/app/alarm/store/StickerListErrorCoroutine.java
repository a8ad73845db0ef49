/*
 * Shows a sticker-list error toast from a Kotlin suspend lambda that captures a StreamException, a
 * Context and a message. create clones the captured values into a new instance, and invoke runs
 * invokeSuspend on that clone with Unit. The clone shows the toast through ToastUtils only when
 * the exception code is 10003. The body has no suspension point, so it completes in one call.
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
 * Coroutine body that shows the sticker-list error toast when the error code is 10003.
 */
@DebugMetadata(c = "com.filter.camera.lite.store.kotlin.util.InterfaceErrorNotice$Companion$stickerList$1", f = "InterfaceErrorNotice.kt", l = {}, m = "invokeSuspend")
public final class StickerListErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Stays 0 throughout. A non-zero value on entry triggers the IllegalStateException below.
    public int label;
    public final StreamException $exception;
    public final Context $context;
    // Passed on by create but never read in invokeSuspend.
    public final String $message;

    public StickerListErrorCoroutine(StreamException streamException, Context context, String str, Continuation<? super StickerListErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$exception = streamException;
        this.$context = context;
        this.$message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new object per call, so every launch starts with label 0 and the same exception,
        // context and message.
        return (Continuation) new StickerListErrorCoroutine(this.$exception, this.$context, this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StickerListErrorCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // Reached only on an invalid second resumption, since label is never changed.
            throw new IllegalStateException(StringKeys.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // Example: code 10003 shows the sticker-list toast, while code 407 shows nothing. The
        // checked code differs from the 407 used by the face-fusion variants.
        if (this.$exception.getCode() == 10003) {
            ToastUtils.showResource(this.$context, R.string.sticker_list_10003_error_msg);
        }
        return Unit.INSTANCE;
    }
}
