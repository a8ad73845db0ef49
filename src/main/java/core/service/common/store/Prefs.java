package core.service.common.store;

import android.content.Context;
import android.content.SharedPreferences;

import core.env.common.AppEnvironment;

/** The stats code's preferences file. */
public final class Prefs {
    public static final String FILE = "stats_store";

    private Prefs() {
    }

    public static SharedPreferences get() {
        return AppEnvironment.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return get().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return get().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        get().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return get().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        get().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        return get().getString(key, def);
    }

    public static void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }
}
