package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetUpdater {
    public static String first;
    public static String second;
    public static String third;
    public static void save(String filename, Context context, String key, String value) {
        WidgetUpdater.edit(context, filename).putString(key, value).apply();
    }

    public static SharedPreferences.Editor edit(Context context, String filename) {
        SharedPreferences prefs = WidgetUpdater.getPrefs(context, filename);
        return prefs.edit();
    }

    public static int getInt(String filename, Context context, String key, int default1) {
        SharedPreferences prefs = WidgetUpdater.getPrefs(context, filename);
        return prefs.getInt(key, default1);
    }

    public static SharedPreferences getPrefs(Context context, String filename) {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public static String getString(String filename, Context context, String key, String default2) {
        SharedPreferences prefs = WidgetUpdater.getPrefs(context, filename);
        return prefs.getString(key, default2);
    }

    public static Object PROVIDER;

    public static Object ACTION;

    public static Object PREFS_NAME;

    public static Object KEY_ACCOUNT;

    public static Object KEY_EQUITY;

    public static void update(Object filename, android.content.Context context, Object key, String value) {
        save((String) filename, context, (String) key, value);
    }

    public static String read(Object filename, android.content.Context context, Object key, String default2) {
        return getString((String) filename, context, (String) key, default2);
    }
}
