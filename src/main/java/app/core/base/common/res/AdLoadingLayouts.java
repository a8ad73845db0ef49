package app.core.base.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The layouts that the ad loading view names. */
public final class AdLoadingLayouts {
    public static final int ad_loading_view = R.layout.ad_loading_view;
}
