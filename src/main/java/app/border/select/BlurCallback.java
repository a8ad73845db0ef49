package app.border.select;

import lib.ads.base.common.loader.FlatBufferHelper;

/**
 * AdLoader2.EventTracker (the banner loader's listener: lib.ads.base.common.loader.FlatBufferHelper.EventTracker)
 */
public final class BlurCallback implements FlatBufferHelper.EventTracker {

    public final BlurBackgroundFragment fragment;

    public BlurCallback(BlurBackgroundFragment fragment) {
        this.fragment = fragment;
    }
}
