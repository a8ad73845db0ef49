package app.core.base.feature.core.size;

import android.content.res.Resources;

/** dp to px with the system display metrics. */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
