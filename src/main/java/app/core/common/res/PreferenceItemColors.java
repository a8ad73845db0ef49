package app.core.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The color resources of the preference item view. */
public final class PreferenceItemColors {
    public static final int arrow_tint = R.color.arrow_tint;
    public static final int darker_gray = R.color.darker_gray;
    public static final int sl_blue = R.color.sl_blue;
    public static final int sl_preference_title = R.color.sl_preference_title;

    private PreferenceItemColors() {
    }
}
