/*
 * Derives banner style, size and visibility from one feature-flag check and builds the matching
 * header view.
 */
package ads.banner.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.util.FeatureFlags;
import app.home.header.ui.HomeHeaderView;
import app.home.header.ui.TemplateHomeView;

public final class BannerUtilsKt {

    public static final int bannerStyle() {
        // A true flag check gives style 2 and false gives 1, and createBannerView branches on this
        // value.
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT) ? 2 : 1;
    }

    public static final int bannerSize() {
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT) ? 5 : 4;
    }

    public static final boolean isBannerHidden() {
        // Hidden exactly when the check is false, which is also when style is 1 and size is 4.
        return !FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT);
    }

    public static final FrameLayout createBannerView(Context context) {
        return bannerStyle() == 2 ? new TemplateHomeView(context, null, 0, 6, null)
                : new HomeHeaderView(context, null, 0, 6, null);
    }
}
