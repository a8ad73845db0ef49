package core.view.ui.ui;

import android.content.res.Resources;

/**
 * Conversions between dp and pixels of the device's screen.
 */
public class DisplayUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
