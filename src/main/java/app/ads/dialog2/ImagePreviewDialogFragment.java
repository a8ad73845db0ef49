package app.ads.dialog2;

import core.lib.common.base.ad.FlatBufferHelper;

public final class ImagePreviewDialogFragment implements FlatBufferHelper.AdEventTracker {
    public static final ImagePreviewDialogFragment INSTANCE = new ImagePreviewDialogFragment();

    private ImagePreviewDialogFragment() {
    }
}
