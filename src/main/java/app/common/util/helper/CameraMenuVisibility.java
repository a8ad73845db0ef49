package app.common.util.helper;

import app.ads.util.StringKeys;

/**
 * Written from its callers (the camera option menus and their controller): whether a menu item of
 * the camera shows. An item shows when the remote configuration switches it on under its key.
 */
public final class CameraMenuVisibility {

    public enum MenuItem {
        DEFAULT(StringKeys.decode(""));

        public final String key;

        MenuItem(String key) {
            this.key = key;
        }
    }

    public static boolean isVisible(MenuItem item) {
        return config.flags.FeatureFlags.getBoolean(item.key, false);
    }
}
