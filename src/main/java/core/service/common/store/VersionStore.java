package core.service.common.store;

/** Install and version history: the last version seen, whether this install is new, the last report time. */
public final class VersionStore {
    public static final String KEY_LAST_VERSION = "last_version_code";
    public static final String KEY_NEW_USER = "new_user";
    public static final String KEY_LAST_TIME = "last_time";

    private VersionStore() {
    }

    /** Records once, on the first start, whether the user counts as new. */
    public static void markInstallState(boolean newUser) {
        if (!Prefs.get().contains(KEY_NEW_USER)) {
            Prefs.putBoolean(KEY_NEW_USER, newUser);
        }
    }

    public static boolean isNewUser() {
        return Prefs.getBoolean(KEY_NEW_USER, true);
    }

    public static int getLastVersionCode() {
        return Prefs.getInt(KEY_LAST_VERSION, 0);
    }

    public static void setLastVersionCode(int code) {
        Prefs.putInt(KEY_LAST_VERSION, code);
    }

    public static void setLastTime(long time) {
        Prefs.putLong(KEY_LAST_TIME, time);
    }

    public static long getLastTime() {
        return Prefs.getLong(KEY_LAST_TIME, 0L);
    }
}
