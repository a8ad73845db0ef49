package app.ads.loading.core.ads;

import com.bxxjandroid.cameraaccts.R;

/** The layouts that the ad loading dialogs name. */
public final class Layouts {
    public static final int ad_loading_dialog_layout = R.layout.ad_loading_dialog_layout;
}
