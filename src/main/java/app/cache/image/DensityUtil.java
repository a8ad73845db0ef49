package app.cache.image;

import android.content.Context;

/**
 * Conversions from dp to pixels.
 */
public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The pixels of dp on the context's screen. */
    public static int applyDp(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
