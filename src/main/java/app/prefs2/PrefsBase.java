package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file. A secure store keeps its keys under the prefix given, so the values of
 * two stores sharing one file do not mix.
 */
public class PrefsBase {
    public final Context context;
    public final String prefix;
    public final boolean secure;
    public final SharedPreferences prefs;

    public PrefsBase(Context context, String name, String prefix, boolean secure) {
        this.context = context;
        this.prefix = prefix != null ? prefix : "";
        this.secure = secure;
        this.prefs = context.getSharedPreferences(name != null && !name.isEmpty() ? name : "prefs_base", Context.MODE_PRIVATE);
    }

    public final String keyOf(String key) {
        return secure ? prefix + key : key;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(keyOf(key), defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(keyOf(key), value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(keyOf(key), defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(keyOf(key), value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(keyOf(key), defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(keyOf(key), value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(keyOf(key), defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(keyOf(key), value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(keyOf(key)).apply();
    }
}
