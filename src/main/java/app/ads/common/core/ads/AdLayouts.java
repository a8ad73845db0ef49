package app.ads.common.core.ads;

import com.bxxjandroid.cameraaccts.R;

/** The layout of the feed ad item (snow.AdFlowItemView). */
public final class AdLayouts {
    public static final int ad_flow_ad_item = R.layout.ad_flow_ad_item;
}
