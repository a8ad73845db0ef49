package app.ads.dialog2;

import core.lib.common.base.ad.FlatBufferHelper;

public final class EmptyAdEventTracker implements FlatBufferHelper.AdEventTracker {
    public static final EmptyAdEventTracker INSTANCE = new EmptyAdEventTracker();

    private EmptyAdEventTracker() {
    }
}
