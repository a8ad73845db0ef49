package app.core.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The layout resources of the preference item view. */
public final class PreferenceLayouts {
    public static final int sl_preference = R.layout.sl_preference;

    private PreferenceLayouts() {
    }
}
