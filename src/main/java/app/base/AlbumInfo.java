package app.base;

import com.bxxjandroid.cameraaccts.R;

/** Texts of the privacy agreement dialog. */
public final class AlbumInfo {
    public static final int app_name = R.string.app_name;
    public static final int nc_camera_first_disagree = R.string.nc_camera_first_disagree;
    public static final int nc_camera_agree_and_next = R.string.nc_camera_agree_and_next;
    public static final int nc_camera_disagree_then_exit = R.string.nc_camera_disagree_then_exit;

    private AlbumInfo() {
    }
}
