package app.ads.loading.core.ads;

import com.bxxjandroid.cameraaccts.R;

/** The view ids that the ad loading dialogs name. */
public final class ApiClient {
    public static final int ad_loading_view = R.id.ad_loading_view;
}
