/*
 * Picks a BannerView variant from the same flag check that BannerUtilsKt uses and returns it as a
 * BaseBannerView.
 */
package ads.banner.view;

import android.content.Context;

import app.ads.util.FeatureFlags;
import app.banner.view.BannerView;

public final class BannerViewFactoryKt {
    public static final int bannerViewStyle() {
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT) ? 2 : 1;
    }

    public static final BaseBannerView createBannerView(Context context) {
        // Style 2 uses the two-argument BannerView constructor, and style 1 uses its four-argument
        // form.
        return bannerViewStyle() == 2 ? new BannerView(context, 2) : new BannerView(context, 0, 2, null);
    }
}
