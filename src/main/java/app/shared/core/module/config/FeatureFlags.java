package app.shared.core.module.config;

import app.ads.util.StringKeys;

/** The border page's switches, read from the app's remote settings (their defaults are chosen, not known). */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** With the free first try, unlocks the cells that otherwise need an ad (BorderSelectFragment.adRequired): the app's switch. */
    public static boolean isDisabledByDefault() {
        return config.flags.FeatureFlags.isDisabledByDefault();
    }

    /** Whether the page shows its guide the first time. */
    public static boolean isGuideEnabled() {
        return config.flags.FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }
}
