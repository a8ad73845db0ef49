package app.ads.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

/** Helpers of the face-effect screens: the loading view's top space, the engine, the face regions. */
public final class ImageHelper2 {
    public static final ImageHelper2 INSTANCE = new ImageHelper2();
    public static final ImageHelper2 instance = INSTANCE;
    public static final BannerHelper helper = BannerHelper.DEFAULT;

    private ImageHelper2() {
    }

    /** The top space of the full-screen loading view: the status bar height, or none while expanded. */
    public int heightFor(Context context, boolean expanded) {
        if (expanded || context == null) {
            return 0;
        }
        return app.bar.FragmentInsetHelper.getStatusBarHeight(context);
    }

    /** The address of the preview image of a key, from the effect service (null without it). */
    public String resolve(String key) {
        return ImageHelper.INSTANCE.resolve(key);
    }

    /** The face regions found between the output and the input bitmap (the effect service finds them). */
    public List<ImageRegion> apply(Context context, Bitmap output, Bitmap input) {
        return Collections.emptyList();
    }
}
