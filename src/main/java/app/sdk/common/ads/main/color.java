package app.sdk.common.ads.main;

import com.bxxjandroid.cameraaccts.R;

/** color resources of the success dialog. */
public final class color {
    public static final int success_stroke_color = R.color.success_stroke_color;
    public static final int transparent = R.color.transparent;

    private color() {
    }
}
