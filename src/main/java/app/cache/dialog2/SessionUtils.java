package app.cache.dialog2;

import config.flags.FeatureFlags;

/**
 * Session-wide switches.
 */
public class SessionUtils {
    /** Whether ads are hidden for this session (the configuration's show-ads switch is off). */
    public static boolean isAdHidden() {
        return !FeatureFlags.getShowAds();
    }
}
