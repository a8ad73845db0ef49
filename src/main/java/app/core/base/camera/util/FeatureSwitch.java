package app.core.base.camera.util;

import config.flags.FeatureFlags;

import app.sdk.lib.camera.StringDecoder;

/** Whether the camera screen's own flash button follows the flash menu: the remote switch, off by default. */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return FeatureFlags.getBoolean(StringDecoder.decode(""), false);
    }
}
