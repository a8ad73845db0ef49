package app.dialog2;

import app.ads.dialog2.AdDialogFragment;
import lib.ads.base.common.loader.FlatBufferHelper;

public final class ValueWrapper implements FlatBufferHelper.EventTracker {
    public final AdDialogFragment dialog;

    public ValueWrapper(AdDialogFragment adDialogFragment) {
        this.dialog = adDialogFragment;
    }
}
