package app.common.base.util.feature;

import config.flags.FeatureFlags;

/**
 * Whether the app's optional features are switched on in its configuration.
 */
public class FeatureConfig {
    public static final FeatureConfig INSTANCE = new FeatureConfig();

    public static FeatureConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return FeatureFlags.getBoolean("features_enabled", false);
    }
}
