package app.ads.util;

import android.content.Context;
import android.content.res.Resources;

/** Display measures of the home lists. */
public final class DisplayUtils {
    /** Columns of the home grid. */
    public static final int SPAN = 2;

    private DisplayUtils() {
    }

    public static float dp(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return dp * res.getDisplayMetrics().density;
    }

    public static int getSpan() {
        return SPAN;
    }
}
