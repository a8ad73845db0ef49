package app.login.core;

import android.os.Bundle;

import app.ads.util.StringKeys;

public interface AppConfig {
    public static final boolean initialized = initialize();

    String getAppId();

    String getChannelId();

    String getHost();

    Bundle getExtras();

    String getAppName();

    String getAppKey();

    int[] getSupportedTypes();

    boolean isEnabled();

    String getScheme();

    static boolean initialize() {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        return true;
    }
}
