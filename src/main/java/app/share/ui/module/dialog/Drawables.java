package app.share.ui.module.dialog;

import com.bxxjandroid.cameraaccts.R;

/** The share list's drawable resources. */
public final class Drawables {
    private Drawables() {
    }

    public static final int common_icon_more = R.drawable.common_icon_more;
}
