package app.cache8;

import android.content.Context;
import android.content.SharedPreferences;

/** The crash reporter's saved state: crash counts, the last crash time and the last version seen. */
public final class AppConfig {
    public static final String PREFS = AppConfig.class.getName();
    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_VERSION = "version";
    public static final String KEY_RECORDED = "recorded";

    private AppConfig() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether deferred reports are made (on unless switched off). */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putTimestamp(Context context, long time) {
        prefs(context).edit().putLong(KEY_TIMESTAMP, time).apply();
    }

    public static void recordTimestamp(Context context, long time) {
        prefs(context).edit().putLong(KEY_RECORDED, time).apply();
    }

    /** Whether the app's version differs from the one seen last; the current one is kept. */
    public static boolean isVersionChanged(Context context, String appName, int versionCode) {
        String current = appName + ":" + versionCode;
        String last = prefs(context).getString(KEY_VERSION, null);
        prefs(context).edit().putString(KEY_VERSION, current).apply();
        return !current.equals(last);
    }
}
