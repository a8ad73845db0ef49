package app.ads.loading;

import config.flags.FeatureFlags;

/**
 * Which ad placements the configuration switches on (keys "ad_placement_&lt;id&gt;" and named switches).
 */
public class CloudAdConfig {
    public static final CloudAdConfig INSTANCE = new CloudAdConfig();

    public static CloudAdConfig getInstance() {
        return INSTANCE;
    }

    public static CloudAdConfig instance() {
        return INSTANCE;
    }

    public boolean isEnabledFor(int placementId) {
        return FeatureFlags.getBoolean("ad_placement_" + placementId, false);
    }

    public boolean isEnabled(String name) {
        return FeatureFlags.getBoolean(name, false);
    }
}
