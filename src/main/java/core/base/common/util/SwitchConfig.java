package core.base.common.util;

import config.flags.FeatureFlags;

/**
 * Display switches of the home screen, read from the app's configuration.
 */
public class SwitchConfig {
    public enum Flag {
        /** Dark status and navigation bar icons on the home tab. */
        DEFAULT("dark_bars", true);

        public final String key;
        public final boolean defaultValue;

        Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static boolean isEnabled(Flag flag) {
        return FeatureFlags.getBoolean(flag.key, flag.defaultValue);
    }
}
