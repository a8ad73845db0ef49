package app.ads.callbacks;

import com.bxxjandroid.cameraaccts.R;

/** The colours that these screens name. */
public final class ColorIds {
    public static final int black = R.color.black;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int color_666666 = R.color.color_666666;
    public static final int common_unavailable_text_color = R.color.common_unavailable_text_color;
    public static final int transparent = R.color.transparent;

    private ColorIds() {
    }
}
