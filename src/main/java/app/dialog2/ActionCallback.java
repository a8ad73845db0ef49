package app.dialog2;

import lib.ads.base.common.loader.FlatBufferHelper;

public final class ActionCallback implements FlatBufferHelper.EventTracker {
    public static final ActionCallback INSTANCE = new ActionCallback();

    private ActionCallback() {
    }
}
