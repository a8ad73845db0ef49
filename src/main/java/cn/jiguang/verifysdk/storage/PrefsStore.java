package cn.jiguang.verifysdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public class PrefsStore {

    public static SharedPreferences prefs;

    public static String getString(String key, String defaultVal) {
        if (prefs == null) {
            return defaultVal;
        }
        return prefs.getString(key, defaultVal);
    }

    public static long getLong(long defaultVal) {
        if (prefs == null) {
            return defaultVal;
        }
        return prefs.getLong(StringKeys.decode(""), defaultVal);
    }

    public static String[] getStringArray(String[] defaultVal) {
        if (prefs == null) {
            return defaultVal;
        }
        String str = prefs.getString(StringKeys.decode(""), null);
        if (str == null) {
            return defaultVal;
        } else {
            String[] result = str.split(StringKeys.decode(""));
            if (result.length > 0) {
                return result;
            } else {
                return defaultVal;
            }
        }
    }

    public static String[] getStringList(String[] defaultVal) {
        if (prefs == null) {
            return defaultVal;
        }
        String str = prefs.getString(StringKeys.decode(""), null);
        if (str == null) {
            return defaultVal;
        } else {
            String[] result = str.split(StringKeys.decode(""));
            if (result.length > 0) {
                return result;
            } else {
                return defaultVal;
            }
        }
    }

    public static void appendString(String value) {
        if (prefs == null) {
            return;
        }
        String current = getString(StringKeys.decode(""), "");
        String updated = current + StringKeys.decode("") + value;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringKeys.decode(""), updated);
        editor.apply();
    }

    public static String getLocalString(String defaultVal) {
        if (prefs == null) {
            return defaultVal;
        }
        return prefs.getString(StringKeys.decode(""), defaultVal);
    }

    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringKeys.decode(""),
                    Context.MODE_PRIVATE);
        }
    }

    public static void reset(Context context) {
        init(context);
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    public static void saveWithTime(String value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringKeys.decode(""), value);
        editor.putLong(StringKeys.decode(""), System.currentTimeMillis());
        editor.apply();
    }

    public static void appendRecord(String value) {
        if (prefs == null) {
            return;
        }
        String existing = getString(StringKeys.decode(""), "");
        String merged = existing + StringKeys.decode("") + value;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringKeys.decode(""), merged);
        editor.apply();
    }

    public static void clearEntries() {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringKeys.decode(""), "");
        editor.putString(StringKeys.decode(""), "");
        editor.apply();
    }

}
