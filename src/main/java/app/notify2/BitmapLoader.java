package app.notify2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapLoader {

    public interface SpacingDecoration {
        void onLoaded(final Bitmap bmp1, final Bitmap bmp2);
    }

    public static void load(final Context context, final Bitmap bigIcon, String url, final SpacingDecoration callback) {

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget() {

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        onBitmapReady((Bitmap) resource, transition);
                    }

                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onLoaded(bigIcon, resource);
                    }

                    @Override
                    public void onLoadCleared( @Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        callback.onLoaded(bigIcon, null);
                    }
                });
    }

    public static void loadWithFallback(
            final Context context,
            String url1, final String url2, final SpacingDecoration callback) {

        Glide.with(context)
                .asBitmap()
                .load(url1)
                .into(new CustomTarget() {

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        onBitmapReady((Bitmap) resource, transition);
                    }

                    public void onBitmapReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        if (TextUtils.isEmpty(url2)) {

                            callback.onLoaded(resource, null);

                        } else {

                            load(context, resource, url2, callback);
                        }
                    }

                    @Override
                    public void onLoadCleared( @Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        load(context, null, url2, callback);
                    }
                });
    }
}
