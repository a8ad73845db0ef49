package app.ui.base;

import config.flags.FeatureFlags;

/** Display settings of the app's screens. */
public final class AlbumInfo {
    /** Screen settings read from the app's configuration. */
    public static final class Settings {
        /** Whether screens may be captured (no FLAG_SECURE); on unless the configuration turns it off. */
        public boolean isSecure() {
            return FeatureFlags.getBoolean("screen_capture_allowed", true);
        }
    }

    public static final Settings settings = new Settings();

    private AlbumInfo() {
    }
}
