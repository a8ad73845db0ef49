package app.sdk.common.ads.main;

import com.bxxjandroid.cameraaccts.R;

/** layout resources of the success dialog. */
public final class layout {
    public static final int ad_dialog = R.layout.ad_dialog;

    private layout() {
    }
}
