package app.support.graphics.gl.core.util;

import android.app.Activity;

/** Values of the display an activity is shown on. */
public final class GlUtil {

    private GlUtil() {
    }

    /** The density of the activity's display in dpi. */
    public static int toDisplayValue(Activity activity) {
        return activity.getResources().getDisplayMetrics().densityDpi;
    }
}
