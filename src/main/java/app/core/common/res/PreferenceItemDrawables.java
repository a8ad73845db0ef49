package app.core.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The drawable resources of the preference item view. */
public final class PreferenceItemDrawables {
    public static final int sl_icon_arrow = R.drawable.sl_icon_arrow;

    private PreferenceItemDrawables() {
    }
}
