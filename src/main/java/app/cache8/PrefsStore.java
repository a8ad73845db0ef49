package app.cache8;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.ads.util.StringKeys;

public final class PrefsStore {

    public static void clearPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        prefs.edit().remove(StringKeys.decode("")).apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        return value;
    }

    public static void incrementStoredCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        String countKey = StringKeys.decode("");
        int count = prefs.getInt(countKey, 0);
        count++;
        prefs.edit().putInt(countKey, count).apply();
    }

    public static int getStoredCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(StringKeys.decode(""), 0);
    }

    /**
     * @return true if nothing was stored yet or the stored int differs from the new one
     */
    public static boolean storeIfChanged(Context context, String newName, int newHash) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String storedName = prefs.getString(StringKeys.decode(""), null);
        boolean changed = false;

        if (TextUtils.isEmpty(storedName)) {
            // first run, store it
            editor.putString(StringKeys.decode(""), newName);
            editor.putInt(StringKeys.decode(""), newHash);
            changed = true;
        } else {
            int storedHash = prefs.getInt(StringKeys.decode(""), -1);
            if (newHash != storedHash) {
                editor.putString(StringKeys.decode(""), newName);
                editor.putInt(StringKeys.decode(""), newHash);

                editor.putString(StringKeys.decode(""), storedName);
                editor.putInt(StringKeys.decode(""), storedHash);
                changed = true;
            }
        }

        editor.apply();
        return changed;
    }

    public static void commitLong(Context context, long val) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(StringKeys.decode(""), val);
        ed.commit();
    }

    public static void setInt(Context context, String key, int val) {
        context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE).edit().putInt(key, val).apply();
    }

    public static int getInt(Context context, String key, int defaultVal) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultVal);
    }

    @SuppressLint("ApplySharedPref")
    public static void commitLongSync(Context context, long val) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(StringKeys.decode(""), val);
        ed.commit();
    }

    public static long getLong(Context context, String key, long defaultVal) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultVal);
    }

    public static long getCleanupDeadline(Context context) {
        return getLong(context, StringKeys.decode(""), 0);
    }

    public static void setLong(Context context, String key, long val) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putLong(key, val);
        ed.apply();
    }

    public static boolean isEnabled(Context context) {
        return true;
    }

    @SuppressLint("ApplySharedPref")
    public static void setFlag(Context context, boolean flag) {
        SharedPreferences prefs = context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean(StringKeys.decode(""), flag);
        ed.commit();
    }

    /** Forgets what the crash screen stored. */
    @SuppressLint("ApplySharedPref")
    public static void reset(Context context) {
        context.getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE).edit().clear().commit();
    }
}
