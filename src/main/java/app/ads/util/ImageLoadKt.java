package app.ads.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/** Loads images into image views through Glide. */
public final class ImageLoadKt {
    private ImageLoadKt() {
    }

    /**
     * Loads source (a url, path, uri or resource) into the view, with placeholder and error drawables
     * when non-zero, the given disk cache strategy (automatic when null), an optional circle crop and
     * an optional skip of the memory cache. mask and marker carry the default-argument bits.
     */
    public static void loadImageInto(ImageView view, Object source, int placeholder, int error,
                                     DiskCacheStrategy strategy, boolean circleCrop, boolean skipMemoryCache,
                                     int mask, Object marker) {
        if (view == null) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(source);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request = request.diskCacheStrategy(strategy != null ? strategy : DiskCacheStrategy.AUTOMATIC);
        if (circleCrop) {
            request = request.circleCrop();
        }
        if (skipMemoryCache) {
            request = request.skipMemoryCache(true);
        }
        request.into(view);
    }

    /**
     * Loads source into the view at the given size, with rounded corners of the given radius (none at 0),
     * placeholder and error drawables when non-zero, and the listener told of the result.
     */
    public static void loadImageInto(ImageView view, int width, int height, Object source, float radius,
                                     int placeholder, int error, DiskCacheStrategy strategy,
                                     RequestListener<android.graphics.drawable.Drawable> listener, int mask, Object marker) {
        if (view == null) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(source).override(width, height);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request = request.diskCacheStrategy(strategy != null ? strategy : DiskCacheStrategy.AUTOMATIC);
        if (radius > 0) {
            request = request.transform(new RoundedCorners((int) radius));
        }
        request.listener(listener).into(view);
    }

    /** An image url as Glide loads it (the image host is hidden, so a url is taken as given). */
    public static String toUrl(String url) {
        return url;
    }

    public static void loadImageInto$default(ImageView view, Object source, int placeholder, int error,
                                             DiskCacheStrategy strategy, boolean circleCrop, boolean skipMemoryCache,
                                             int mask, Object marker) {
        loadImageInto(view, source, placeholder, error, strategy, circleCrop, skipMemoryCache, mask, marker);
    }
}
