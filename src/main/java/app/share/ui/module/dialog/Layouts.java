package app.share.ui.module.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The share list's layout resources. */
public final class Layouts {
    private Layouts() {
    }

    public static final int item_share_app = R.layout.item_share_app;
    public static final int item_share_app_co = R.layout.item_share_app_co;
}
