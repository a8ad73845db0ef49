/*
 * Coroutine body that saves the bitmap through ImageSaver.saveToPath and returns the resulting
 * String, which SaveImageSuspend treats as the new image path. It runs once without suspending,
 * and SaveImageSuspend launches it on Dispatchers.IO.
 */
package snow;

import android.graphics.Bitmap;

import app.core.base.common.StringDecoder2;
import app.cache.bitmap.ImageSaver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBitmapSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public int label;
    public final ImageEditActivity activity;
    public final Bitmap bitmap;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 is valid because the body has no suspension point, so other labels throw.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        // A null or empty result is passed through unchanged; SaveImageSuspend then skips updating
        // the activity.
        return ImageSaver.saveToPath(this.activity, this.bitmap, false);
    }

    public SaveBitmapSuspend(ImageEditActivity imageEditActivity, Bitmap bitmap, Continuation<? super SaveBitmapSuspend> completion) {
        super(2, (Continuation) completion);
        this.activity = imageEditActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A fresh copy per start keeps label at 0 while sharing the activity and bitmap.
        return (Continuation) new SaveBitmapSuspend(this.activity, this.bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super String> completion) {
        return ((SaveBitmapSuspend) (Object) create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
