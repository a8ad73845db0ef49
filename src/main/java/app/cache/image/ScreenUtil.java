package app.cache.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.ui.filter.Rotation;

/** Screen size and density; init(activity) records the real size of the activity's display. */
public final class ScreenUtil {

    private static final Point screenSize = new Point();

    private ScreenUtil() {
    }

    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        synchronized (screenSize) {
            screenSize.set(dm.widthPixels, dm.heightPixels);
        }
    }

    /** The recorded screen size, or the system display's when init was not called. */
    public static Point getScreenSize() {
        synchronized (screenSize) {
            if (screenSize.x == 0 || screenSize.y == 0) {
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                return new Point(dm.widthPixels, dm.heightPixels);
            }
            return new Point(screenSize);
        }
    }

    public static Point getSize() {
        return getScreenSize();
    }

    /** The device orientation (0-359 degrees) snapped to its rotation index 0-3 (0, 90, 180, 270); -1 when unknown. */
    public static int getRotation(int orientation) {
        if (orientation < 0) {
            return -1;
        }
        return ((orientation + 45) / 90) % 4;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    private static final float[] TEXTURE_NO_ROTATION = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    private static final float[] TEXTURE_ROTATED_90 = {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    private static final float[] TEXTURE_ROTATED_180 = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    private static final float[] TEXTURE_ROTATED_270 = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    /** Texture coordinates (4 x,y pairs of a triangle strip) for the rotation and flips of the image. */
    public static float[] getMatrix(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        switch (rotation == null ? Rotation.NORMAL : rotation) {
            case ROTATION_90: base = TEXTURE_ROTATED_90; break;
            case ROTATION_180: base = TEXTURE_ROTATED_180; break;
            case ROTATION_270: base = TEXTURE_ROTATED_270; break;
            default: base = TEXTURE_NO_ROTATION; break;
        }
        float[] out = base.clone();
        for (int i = 0; i < out.length; i += 2) {
            if (flipHorizontal) out[i] = 1f - out[i];
            if (flipVertical) out[i + 1] = 1f - out[i + 1];
        }
        return out;
    }
}
