package experiment.flags.core.view;

import app.ads.nativeview.contract.AdSdk;

public interface ViewCallback extends AdSdk {

    void onShow();

}
