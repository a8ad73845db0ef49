/*
 * Static helpers that read and write single values in named SharedPreferences files opened in
 * MODE_PRIVATE. Each write opens its own editor through getEditor and commits it with apply, so
 * the in-memory value changes at once and the disk write happens in the background. Each read
 * returns the caller's default when the key is absent. getStringSet is the exception: it has no
 * default and returns either a copy of the stored set or null.
 */
package com.filter.camera.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class CommonSharedPrefs {
    /**
     * One editor is used per call, so saving several keys means several separate apply calls, none
     * of which reports a failure.
     */
    public static void saveInt(String sharedPrefsName, Context context, String key, int value) {
        getEditor(context, sharedPrefsName).putInt(key, value).apply();
    }
    public static void saveString(String sharedPrefsName, Context context, String key, String str) {
        getEditor(context, sharedPrefsName).putString(key, str).apply();
    }
    /**
     * The name selects the preferences file. Every other helper here opens its file through this
     * method.
     */
    public static SharedPreferences getSharedPrefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
    public static void saveLong(String sharedPrefsName, Context context, String key, long value) {
        getEditor(context, sharedPrefsName).putLong(key, value).apply();
    }
    public static void saveBoolean(String sharedPrefsName, Context context, String key, boolean value) {
        getEditor(context, sharedPrefsName).putBoolean(key, value).apply();
    }
    /**
     * After removal, the getters return whatever default their caller passes for this key.
     */
    public static void removeKey(String shareName, Context context, String key) {
        getEditor(context, shareName).remove(key).apply();
    }
    /**
     * Returns str when the key is absent, so passing null as str yields null for a missing key.
     */
    public static String getString3(String prefsName, Context context, String key, String str) {
        return getSharedPrefs(context, prefsName).getString(key, str);
    }
    public static boolean getBoolean(String prefsName, Context context, String key, boolean z) {
        return getSharedPrefs(context, prefsName).getBoolean(key, z);
    }
    /**
     * Unlike the save and get helpers, this takes the Context first and the file name second.
     */
    public static SharedPreferences.Editor getEditor(Context context, String sharedPrefsName) {
        return getSharedPrefs(context, sharedPrefsName).edit();
    }
    public static Set<String> getStringSet(String prefsName, Context context, String key) {
        // The null default lets a missing key be told apart from a stored empty set.
        Set<String> set = getSharedPrefs(context, prefsName).getStringSet(key, null);
        if (set != null) {
            // Copy so callers never modify the set owned by SharedPreferences
            Set<String> hashSet = new HashSet<>();
            hashSet.addAll(set);
            return hashSet;
        }
        // Only reached when the key is missing, so the result is null rather than an empty set.
        return set;
    }
    public static int getInt(String prefsName, Context context, String key, int i) {
        return getSharedPrefs(context, prefsName).getInt(key, i);
    }
    public static long getLong(String prefsName, Context context, String key, long j) {
        return getSharedPrefs(context, prefsName).getLong(key, j);
    }

    /**
     * Same effect as saveBoolean, which it calls with the same arguments.
     */
    public static void putBoolean(String sharedPrefsName, android.content.Context context, String key, boolean value) {
        saveBoolean(sharedPrefsName, context, key, value);
    }
}
