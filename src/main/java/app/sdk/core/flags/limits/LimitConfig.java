package app.sdk.core.flags.limits;

import app.sdk.device.AppFacade;

/** Daily count limits from the remote config; a negative value means no limit. */
public final class LimitConfig {
    public static final String KEY_MAX_SESSION = "max_session_count";
    public static final String KEY_MAX_LAUNCH = "max_launch_count";
    public static final String KEY_MAX_SHOW = "max_show_count";
    public static final String KEY_MAX_DISMISS = "max_dismiss_count";
    public static final String KEY_MAX_COMPACT = "max_compact_count";

    private LimitConfig() {
    }

    static int read(String key) {
        try {
            return Integer.parseInt(AppFacade.getConfig(key, "-1").trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static int getMaxSessionCount() {
        return read(KEY_MAX_SESSION);
    }

    public static int getMaxLaunchCount() {
        return read(KEY_MAX_LAUNCH);
    }

    public static int getMaxShowCount() {
        return read(KEY_MAX_SHOW);
    }

    public static int getMaxDismissCount() {
        return read(KEY_MAX_DISMISS);
    }

    public static int getMaxCompactCount() {
        return read(KEY_MAX_COMPACT);
    }
}
