package app.analytics.events2;

import android.content.Context;

/** The download configuration; its network settings stay unset (null) until a configuration gives them. */
public class DownloadSettings {
    public static final DownloadSettings INSTANCE = new DownloadSettings();
    public NetworkSettings networkSettings;
    /** Lets a download take the file type the server gives over the one its address shows; off until set. */
    public boolean enabled;

    public static DownloadSettings getInstance(Context context) {
        return INSTANCE;
    }

    public NetworkSettings getNetworkSettings() {
        return networkSettings;
    }
}
