package app.border.select;

import ads.cache.loader.AdLoader2;

/**
 * AdLoader2.EventTracker
 */
public final class BlurCallback implements AdLoader2.EventTracker {

    public final BlurBackgroundFragment fragment;

    public BlurCallback(BlurBackgroundFragment fragment) {
        this.fragment = fragment;
    }
}
