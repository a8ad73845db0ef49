package app.ads.ui.common.ads;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the big feed ad item (snow.BigAdItemView). */
public final class ApiClient {
    public static final int banner_ad_container = R.id.banner_ad_container;
    public static final int frame_container = R.id.frame_container;
    public static final int iv_delete = R.id.iv_delete;
}
