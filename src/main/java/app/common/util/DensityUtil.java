package app.common.util;

import android.content.res.Resources;

/** dp to pixels on the system's display metrics. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
