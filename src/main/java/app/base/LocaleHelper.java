package app.base;

import com.bxxjandroid.cameraaccts.R;

/** Styles of the privacy agreement dialog. */
public final class LocaleHelper {
    public static final int nc_camera_Theme_privacy_agreement_dialog = R.style.nc_camera_Theme_privacy_agreement_dialog;
    public static final int nc_camera_privacy_agreement_dialog_animation = R.style.nc_camera_privacy_agreement_dialog_animation;

    private LocaleHelper() {
    }
}
