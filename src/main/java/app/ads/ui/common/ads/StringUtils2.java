package app.ads.ui.common.ads;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the big feed ad item (snow.BigAdItemView). */
public final class StringUtils2 {
    public static final int ad_big_ad_item = R.layout.ad_big_ad_item;
    public static final int ad_big_ad_item_vertical = R.layout.ad_big_ad_item_vertical;
}
