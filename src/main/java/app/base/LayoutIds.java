package app.base;

import com.bxxjandroid.cameraaccts.R;

/** Layout of the privacy agreement dialog. */
public final class LayoutIds {
    public static final int nc_camera_view_holder_my_works = R.layout.nc_camera_view_holder_my_works;
    public static final int nc_camera_layout_banner_item = R.layout.nc_camera_layout_banner_item;
    public static final int nc_camera_dialog_privacy_agreement = R.layout.nc_camera_dialog_privacy_agreement;

    private LayoutIds() {
    }
}
