/*
 * Stores and reads int and long values in one private shared-preferences file, so every caller
 * shares the same key space.
 */
package app.update.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value, but a process kill before the write may lose it.
        editor.apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Returns defaultValue when the key is absent; a key stored with another type throws
        // ClassCastException.
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("nox_pref", Context.MODE_PRIVATE);
    }
}
