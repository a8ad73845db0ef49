package app.ads.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;

/** Loads the picture behind a page and blurs it (for the blurred background of the blur page). */
public interface ImageBlurProvider {
    Bitmap loadBitmap(Activity activity, String url);

    Bitmap blur(Activity activity, Bitmap source, int radius);
}
