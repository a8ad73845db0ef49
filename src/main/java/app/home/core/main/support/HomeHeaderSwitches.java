package app.home.core.main.support;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;

/**
 * The home header's switches: the banner shows when the BANNER flag is on (the same flag BannerUtilsKt reads);
 * its page indicator, the tag pages and the trick images follow their own config switches.
 */
public final class HomeHeaderSwitches {
    public static final HomeHeaderSwitches INSTANCE = new HomeHeaderSwitches();

    private HomeHeaderSwitches() {
    }

    public boolean isBannerEnabled() {
        return FeatureFlags.isEnabled(FeatureFlags.Flag.BANNER, FeatureFlags.Flag.BANNER_DEFAULT);
    }

    public boolean isIndicatorEnabled() {
        return config.flags.FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }

    public boolean isTagEnabled() {
        return config.flags.FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }

    public boolean isTrickImageEnabled() {
        return config.flags.FeatureFlags.getBoolean(StringKeys.decode(""), false);
    }

    /** The test build's switch (the banner indicator shows from the start there). */
    public boolean isTestMode() {
        return app.sdk.device.AppFacade.isTestMode();
    }
}
