package app.wallpaper.classify;

import com.bxxjandroid.cameraaccts.R;

/** The wallpaper pages' color resources. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int colorPrimary = R.color.colorPrimary;
    public static final int color_1C190E = R.color.color_1C190E;
    public static final int color_757575 = R.color.color_757575;
    public static final int color_FF53B5 = R.color.color_FF53B5;
    public static final int transparent = R.color.transparent;
}
