package app.ads.nativeview.contract;

import app.editor.core.feature.vip.state.VipState;
import config.flags.FeatureFlags;

/**
 * How far ads may be shown: none for a VIP user or while the app's ad switch is off, else all.
 */
public final class AdSettings {
    public enum AllowLevel {
        none,
        all
    }

    private AdSettings() {
    }

    public static AllowLevel getLoadAdAllowLevel() {
        if (VipState.instance.isVip() || !FeatureFlags.isEnabled(FeatureFlags.Flag.AD_SWITCH)) {
            return AllowLevel.none;
        }
        return AllowLevel.all;
    }
}
