package app.device.core.util;

import android.content.SharedPreferences;

import app.sdk.device.AppFacade;
import app.cache.prefs3.CachedPreferences;
import app.ads.util.StringKeys;

public class PrefsStore {

    public static final String prefix = PrefKeyHelper.getPrefix()+ StringKeys.decode("");

    public static SharedPreferences getPrefs() {
        return CachedPreferences.getInstance(AppFacade.getContext(), prefix);
    }

    public static SharedPreferences.Editor getEditor() {
        return CachedPreferences.getInstance(AppFacade.getContext(), prefix).edit();
    }

    public static SharedPreferences getDefaultPrefs() {
        return CachedPreferences.getInstance(AppFacade.getContext(), StringKeys.decode(""));
    }

    public static SharedPreferences.Editor getDefaultEditor() {
        return CachedPreferences.getInstance(AppFacade.getContext(), StringKeys.decode("")).edit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor e = getEditor();
        e.putLong(key, value);
        e.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor e = getEditor();
        e.putBoolean(key, value);
        e.apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor e = getEditor();
        putIntIn(key, value, e);
        e.apply();
    }

    public static int getInt(String key, int defaultVal) {
        return getPrefs().getInt(key, defaultVal);
    }

    public static boolean getBoolean(String key, boolean defaultVal) {
        return getPrefs().getBoolean(key, defaultVal);
    }

    public static long getLongFromPrefs(String key, long defaultVal) {
        return getPrefs().getLong(key, defaultVal);
    }

    public static void putIntIn(String key, int value, SharedPreferences.Editor e) {
        e.putInt(key, value);
    }

    public static void putDefaultBoolean(String key, boolean value) {
        SharedPreferences.Editor e = getDefaultEditor();
        e.putBoolean(key, value);
        e.apply();
    }

    public static void putDefaultLong(String key, long value) {
        SharedPreferences.Editor e = getDefaultEditor();
        e.putLong(key, value);
        e.apply();
    }

    public static long getLongFromDefault(String key, long defaultVal) {
        return getDefaultPrefs().getLong(key, defaultVal);
    }

    public static boolean getBoolean2(String key, boolean defaultVal) {
        return getDefaultPrefs().getBoolean(key, defaultVal);
    }
}
