package app.share.ui.module.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The share list's id resources. */
public final class Ids {
    private Ids() {
    }

    public static final int share_app_icon_view = R.id.share_app_icon_view;
    public static final int share_app_name = R.id.share_app_name;
    public static final int view_line = R.id.view_line;
}
