/*
 * Coroutine body that returns, as a boxed Boolean, whether PhotoSyncManager.isBitmapUsable accepts
 * the held bitmap. SaveImageSuspend runs it on Dispatchers.IO before saving. It has no suspension
 * point, so each run finishes inside a single invokeSuspend call.
 */
package snow;

import android.graphics.Bitmap;

import app.core.base.common.StringDecoder2;
import app.photo.sync.PhotoSyncManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckBitmapUsable extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final Bitmap bitmap;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // With no suspension point, 0 is the only valid resume state, and any other label throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        return Boxing.boxBoolean(PhotoSyncManager.isBitmapUsable(this.bitmap));
    }

    public CheckBitmapUsable(Bitmap bitmap, Continuation<? super CheckBitmapUsable> completion) {
        // Arity 2 matches the Function2 shape of a CoroutineScope plus the continuation.
        super(2, (Continuation) completion);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance with label 0 that reuses the same bitmap.
        return (Continuation) new CheckBitmapUsable(this.bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Boolean> completion) {
        return ((CheckBitmapUsable) (Object) create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
