package app.main.shared.util.device;

import android.content.Context;

/** Screen facts for the shared screens. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** A tablet: its smallest width is 600dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
