// Stand-in for the KS ad SDK's LocalStorage (not in the tree): the SDK's small records kept in
// SharedPreferences, with the members its callers in com/kwad use.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

import java.util.Map;

public class LocalStorage {
    static final String PREFS = "ksadsdk_local_storage";
    static final String DAILY_PLAY = "daily_play_count";
    static final String DAILY_CLOSE = "daily_close_count";
    static final String DAILY_SHOW = "daily_show_count";
    static final String SHOW_RECORD = "reward_show_record";
    static final String LAUNCH_INFO = "launch_info";
    static final String LAST_AD_PUSH_TIME = "last_ad_push_time";

    private static SharedPreferences prefs(Context context, String name) {
        Context c = context != null ? context : ServiceProvider.getContext();
        return c == null ? null : c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        SharedPreferences p = prefs(null, PREFS);
        return p == null ? null : p.getString(key, null);
    }

    private static void putString(Context context, String key, String value) {
        SharedPreferences p = prefs(context, PREFS);
        if (p != null) {
            p.edit().putString(key, value).apply();
        }
    }

    public static String getDailyPlayCountJson() {
        return getString(DAILY_PLAY);
    }

    public static String getDailyCloseCountJson() {
        return getString(DAILY_CLOSE);
    }

    public static String getDailyShowCountJson() {
        return getString(DAILY_SHOW);
    }

    public static String getShowRecord() {
        return getString(SHOW_RECORD);
    }

    public static String loadLaunchInfo() {
        return getString(LAUNCH_INFO);
    }

    public static long getLastAdPushTime() {
        return getLong(PREFS, LAST_AD_PUSH_TIME, 0L);
    }

    public static void saveDailyPlayCountJson(Context context, String json) {
        putString(context, DAILY_PLAY, json);
    }

    public static void saveDailyCloseCountJson(Context context, String json) {
        putString(context, DAILY_CLOSE, json);
    }

    public static void saveDailyShowCountJson(Context context, String json) {
        putString(context, DAILY_SHOW, json);
    }

    public static void putShowRecord(Context context, String json) {
        putString(context, SHOW_RECORD, json);
    }

    public static void saveLaunchInfo(Context context, String json) {
        putString(context, LAUNCH_INFO, json);
    }

    public static long getLong(String name, String key, long defaultValue) {
        SharedPreferences p = prefs(null, name);
        return p == null ? defaultValue : p.getLong(key, defaultValue);
    }

    public static void putLong(String name, String key, long value) {
        SharedPreferences p = prefs(null, name);
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    public static Map<String, ?> getAll(Context context, String name) {
        SharedPreferences p = prefs(context, name);
        return p == null ? null : p.getAll();
    }

    public static void remove(String name, String key) {
        SharedPreferences p = prefs(null, name);
        if (p != null) {
            p.edit().remove(key).apply();
        }
    }
}
