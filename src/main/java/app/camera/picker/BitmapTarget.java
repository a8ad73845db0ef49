package app.camera.picker;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bitmap加载目标类
 * 处理Glide图片加载的结果回调
 */
public final class BitmapTarget extends SimpleTarget<Bitmap> {
    public final Function1<Bitmap, Unit> callback;

    public BitmapTarget(Function1<? super Bitmap, Unit> callback) {
        super();
        this.callback = (Function1<Bitmap, Unit>) callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Function1<Bitmap, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(resource);
        }

    }
}
