package app.base;

import com.bxxjandroid.cameraaccts.R;

/** Colours of the privacy agreement dialog. */
public final class PrivacyDialogColors {
    public static final int nc_base_color_464646 = R.color.nc_base_color_464646;
    public static final int nc_camera_argument_link_color = R.color.nc_camera_argument_link_color;

    private PrivacyDialogColors() {
    }
}
