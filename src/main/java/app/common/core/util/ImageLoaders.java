package app.common.core.util;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.util.ImageLoadKt;

/** Loads images into image views (see ImageLoadKt). */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static void loadImageInto$default(ImageView view, Object source, int placeholder, int error,
                                             DiskCacheStrategy strategy, boolean circleCrop, boolean skipMemoryCache,
                                             int mask, Object marker) {
        ImageLoadKt.loadImageInto(view, source, placeholder, error, strategy, circleCrop, skipMemoryCache, mask, marker);
    }
}
