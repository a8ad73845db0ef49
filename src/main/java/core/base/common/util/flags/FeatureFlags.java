package core.base.common.util.flags;

/**
 * The home screen's switches for opening its shutter and gallery pages on its own.
 */
public class FeatureFlags {
    public static boolean isShutterEnabled() {
        return config.flags.FeatureFlags.getBoolean("home_open_shutter", false);
    }

    public static boolean isGalleryEnabled() {
        return config.flags.FeatureFlags.getBoolean("home_open_gallery", false);
    }
}
