package app.home.core.main.support;

import app.ads.util.FeatureFlags;

/**
 * The home header's switches: the banner shows when the BANNER flag is on (the same flag BannerUtilsKt reads);
 * its page indicator, the tag pages and the trick images follow their own config switches.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public boolean isBannerEnabled() {
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT);
    }

    public boolean isIndicatorEnabled() {
        return config.flags.FeatureFlags.getBoolean("banner_indicator", true);
    }

    public boolean isTagEnabled() {
        return config.flags.FeatureFlags.getBoolean("home_tag", true);
    }

    public boolean isTrickImageEnabled() {
        return config.flags.FeatureFlags.getBoolean("trick_image", false);
    }
}
