/*
 * Coroutine body that loads the activity's image URI through Glide, blocks until the bitmap
 * arrives, and returns whether PhotoSyncManager.isBitmapUsable accepts it. An Exception from the
 * load or the check yields false instead of propagating. The Glide request is released before
 * returning.
 */
package snow;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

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

public final class LoadBitmapSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final ImageEditActivity activity;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Nothing here suspends, so label stays 0 and any other value throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        FutureTarget<Bitmap> target = null;
        try {
            // Integer.MIN_VALUE for both dimensions is Glide's original-size value, so the image
            // is decoded without being scaled to a target.
            target = Glide.with(this.activity.getApplicationContext()).asBitmap().load(ImageEditActivity.getImageUri(this.activity)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // get() blocks the calling thread until the load completes or fails, so this body
            // belongs on a background dispatcher.
            z = PhotoSyncManager.isBitmapUsable((Bitmap) target.get());
        } catch (Exception unused) {
        } finally {
            // Clearing hands the bitmap back to Glide once it has been checked. target stays null
            // if building the request threw, and then there is nothing to clear.
            if (target != null) {
                Glide.with(this.activity.getApplicationContext()).clear(target);
            }
        }
        return Boxing.boxBoolean(z);
    }

    public LoadBitmapSuspend(ImageEditActivity imageEditActivity, Continuation<? super LoadBitmapSuspend> completion) {
        super(2, (Continuation) completion);
        this.activity = imageEditActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new LoadBitmapSuspend(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Boolean> completion) {
        return ((LoadBitmapSuspend) (Object) create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
