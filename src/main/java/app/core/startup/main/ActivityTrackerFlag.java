package app.core.startup.main;

import config.flags.FeatureFlags;

/**
 * Whether the start-up follows the app's activities and runs its background setup
 * (on unless the configuration turns it off).
 */
public final class ActivityTrackerFlag {
    public boolean isEnabled() {
        return FeatureFlags.getBoolean("activity_tracker", true);
    }
}
