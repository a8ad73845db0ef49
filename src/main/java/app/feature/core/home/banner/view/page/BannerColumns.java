package app.feature.core.home.banner.view.page;

import app.ads.util.FeatureFlags;

/**
 * The column count of the banner grids (the cache-clean page's play pages): the banner flag gives
 * 5 columns, else 4, as BannerUtilsKt.bannerSize reads it.
 */
public final class BannerColumns {

    public static final int getColumns() {
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT) ? 5 : 4;
    }
}
