package app.cache.core;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

/** Switches of the configuration nodes. */
public final class ConfigNodeUtils {
    private ConfigNodeUtils() {
    }

    /** Whether the feature is switched off by the remote configuration (on by default). */
    public static boolean isDisabled() {
        return !FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }
}
