package app.camera.core.base.display;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen's size and the camera rotation for a device orientation.
 */
public class DisplayUtils {
    /** The orientation (0, 90, 180, 270) nearest to the sensor angle; the last one when unknown (-1). */
    public static int computeRotation(int angle, int last) {
        if (angle < 0) {
            return last;
        }
        return ((angle + 45) / 90 * 90) % 360;
    }

    public static Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
