package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.prefs3.CachedPreferences;

// Simple wrapper for SharedPreferences
@Deprecated
public class PrefsUtil {

    // Open preferences for given name, preferring the application context.
    public static SharedPreferences getSharedPrefs(Context context, String name) {
        Context app = context.getApplicationContext();
        if (app != null) context = app;
        return CachedPreferences.getInstance(context, name, 0);
    }

    // Fetch int preference
    public static int getInt(String prefsName, Context context, String key, int defValue) {
        SharedPreferences prefs = getSharedPrefs(context, prefsName);
        return prefs.getInt(key, defValue);
    }

    // Save int preference
    public static void putInt(String prefsName, Context context, String key, int value) {
        SharedPreferences prefs = getSharedPrefs(context, prefsName);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
