package app.core.base.feature.core;

import android.app.Activity;

/** The interstitial shown when a page comes back from an unlock; no ad network is served, so nothing is shown. */
public final class AdjustView {
    public Activity host;
    public String placement;

    public boolean show(String placement, Activity activity, int requestCode, boolean force) {
        this.placement = placement;
        this.host = activity;
        return false;
    }

    public void dismiss(Object reason) {
        host = null;
    }
}
