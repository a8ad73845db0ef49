package app.flags;

import app.ads.util.StringKeys;

public class FeatureFlags {
    static {
        StringKeys.lookup("");
        StringKeys.lookup("");
        StringKeys.lookup("");
    }

    public static boolean isEnabled() {
        return false;
    }
}
