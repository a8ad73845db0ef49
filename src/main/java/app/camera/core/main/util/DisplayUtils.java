package app.camera.core.main.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.sdk.device.AppFacade;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The screen size in pixels. */
    public static Point getScreenSize() {
        Context context = AppFacade.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
