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

    /** Whether the ad-free state is active for this session. */
    public static boolean isActive() {
        return isAdHidden();
    }

    /** Whether ads may be shown in this session. */
    public static boolean isEnabled() {
        return !isAdHidden();
    }
}
