package experiment.flags.core.view;

import app.ads.nativeview.contract.AdSdk;

public interface ViewCallback extends AdSdk {

    default void onShow() {
    }

    /** The user skipped the ad. */
    default void onAdSkipped() {
    }

}
