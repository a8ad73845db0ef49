package app.studio.media.feature.share;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the share target cell (ShareAdapter). */
public final class ShareCellIds {
    public static final int share_app_icon_view = R.id.share_app_icon_view;
    public static final int share_app_name = R.id.share_app_name;

    private ShareCellIds() {
    }
}
