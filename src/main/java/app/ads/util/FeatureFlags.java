package app.ads.util;

import android.content.Context;

import app.sdk.device.AppFacade;

/**
 * The ad and layout switches of the app, read from its configuration, and the app's context.
 */
public class FeatureFlags {
    /** The named switches, each with its configuration key and default. */
    public enum Flag {
        AD_SWITCH("ad_switch", true),
        AUX("aux", false),
        BANNER("banner", false),
        BANNER_DEFAULT("banner_default", false),
        CAMERA("camera", true),
        EDGE_BOTTOM("edge_bottom", false),
        EDGE_TOP("edge_top", false),
        ENABLED("enabled", false),
        ID("id", false),
        NEW_LAYOUT("new_layout", false);

        public final String key;
        public final boolean defaultValue;

        Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public static boolean isEnabled(Flag flag) {
        return config.flags.FeatureFlags.getBoolean(flag.key, flag.defaultValue);
    }

    /** The switch as the configuration sets it; unset, as the fallback switch is. */
    public static boolean isEnabled(Flag flag, Flag fallback) {
        return config.flags.FeatureFlags.getBoolean(flag.key, isEnabled(fallback));
    }

    public static Context getContext() {
        return AppFacade.getContext();
    }

    public static Context getAppContext() {
        return AppFacade.getContext();
    }
}
