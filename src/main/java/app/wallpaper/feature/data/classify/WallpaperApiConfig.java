package app.wallpaper.feature.data.classify;

import app.ads.util.StringKeys;
import app.cache.resolve.ManifestAttributes;
import config.flags.FeatureFlags;

/** The wallpaper server and how long its answers are kept. */
public final class WallpaperApiConfig {
    private WallpaperApiConfig() {
    }

    /** Hours a page of wallpapers is kept (1 unless configured). */
    public static int getShortCacheHours() {
        return FeatureFlags.getInt(StringKeys.decode(""), 1);
    }

    /** Hours a list of tags is kept (24 unless configured). */
    public static int getLongCacheHours() {
        return FeatureFlags.getInt(StringKeys.decode(""), 24);
    }

    /** The address of the path on the app's server. */
    public static String buildUrl(String path) {
        return ManifestAttributes.getBaseUrl() + path;
    }
}
