package app.common.template.util.ads;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

/** Switches of the home tabs, from the remote configuration. */
public final class AdHelper {
    private AdHelper() {
    }

    /** Whether the first home tab (the wallpaper albums) shows; on unless configured off. */
    public static boolean isFirstTabEnabled() {
        return FeatureFlags.getBoolean(StringKeys.decode(""), true);
    }
}
