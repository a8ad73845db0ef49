package app.ui.util;

import android.content.res.Resources;

/** Conversions from dp to pixels of the device's screen. */
public class DisplayUtils {
    public static int toDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
