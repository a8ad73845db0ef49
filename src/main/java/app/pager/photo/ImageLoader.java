package app.pager.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static void load$default(ImageLoader loader, String path, ImageView view, Function1 callback, int mask, Object marker) {
        loader.load(path, view, (mask & 4) != 0 ? null : callback);
    }

    public final void load(String path, ImageView view, Function1<? super Boolean, Unit> callback) {
        Context context = view != null ? view.getContext() : null;
        if (context != null) {
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                Context baseContext = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                activity = baseContext instanceof Activity ? (Activity) baseContext : null;
            }
            if (activity != null) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().dontAnimate().into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            if (callback != null) {
                                callback.invoke(Boolean.valueOf(false));
                            }
                            view.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (callback != null) {
                                callback.invoke(Boolean.valueOf(true));
                            }
                            view.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (callback != null) {
                                callback.invoke(Boolean.valueOf(false));
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });
                }
            }
        }
    }
}
