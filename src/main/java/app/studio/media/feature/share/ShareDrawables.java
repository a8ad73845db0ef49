package app.studio.media.feature.share;

import com.bxxjandroid.cameraaccts.R;

/** The drawables of the share target list (ShareAdapter's "more" cell). */
public final class ShareDrawables {
    public static final int icon_share_more_orange = R.drawable.icon_share_more_orange;

    private ShareDrawables() {
    }
}
