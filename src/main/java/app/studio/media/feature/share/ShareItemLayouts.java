package app.studio.media.feature.share;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the share target cell (ShareAdapter). */
public final class ShareItemLayouts {
    public static final int square_share_item_view = R.layout.square_share_item_view;
    public static final int square_share_item_view_cancel = R.layout.square_share_item_view_cancel;

    private ShareItemLayouts() {
    }
}
