package app.listener.base.base.base.core;

import app.resource.lock.ResourceLockManager;
import config.flags.FeatureFlags;

/** The unlock switches of the template pages, read from the app's flags. */
public final class FeatureConfig {
    public static final FeatureConfig config = new FeatureConfig();

    public boolean isUnlockEnabled() {
        return FeatureFlags.getBoolean("unlock_enabled", false);
    }

    public boolean isUnlockForced() {
        return FeatureFlags.getBoolean("unlock_forced", false);
    }

    /** A template that must be unlocked before use: unlocking is on and the template is not unlocked yet. */
    public boolean isPremium(String id) {
        return (isUnlockEnabled() || isUnlockForced()) && !ResourceLockManager.isLocked(id);
    }
}
