package app.analytics.events2;

import android.content.Context;

/** The download configuration; its network settings stay unset (null) until a configuration gives them. */
public class DownloadSettings {
    public static final DownloadSettings INSTANCE = new DownloadSettings();
    public NetworkSettings networkSettings;

    public static DownloadSettings getInstance(Context context) {
        return INSTANCE;
    }

    public NetworkSettings getNetworkSettings() {
        return networkSettings;
    }
}
