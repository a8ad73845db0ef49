package app.face.sdk.common.config;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;

/** Switches of the face features. */
public final class FaceFeatures {
    private FaceFeatures() {
    }

    public static boolean isEnabled() {
        return FeatureFlags.getBoolean(StringKeys.decode(""), false);
    }
}
