package core.service.common;

import core.service.common.store.Prefs;

/** Whether the stats code works at all; kept in its preferences (on unless switched off). */
public final class SdkConfig {
    public static final String KEY_ENABLED = "stats_enabled";

    /** The configuration in force. */
    public static final SdkConfig current = new SdkConfig();

    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Prefs.putBoolean(KEY_ENABLED, enabled);
    }

    /** Reads the stored switch. */
    public static void init() {
        current.enabled = Prefs.getBoolean(KEY_ENABLED, true);
    }
}
