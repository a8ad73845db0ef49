package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.ads.core.util.StringDecoder2;

public class CounterPrefs {

    public static final String PREFS_NAME;

    public static String keyA;
    public static String keyB;
    public static String keyC;

    public static String lastTimeKey;

    /** The suffix of a placement's last-shown time key. */
    public static final String KEY_LAST_SHOW_SUFFIX = StringDecoder2.decode("");

    static {
        StringDecoder2.decode("");
        StringDecoder2.decode("");
        // the store's name is hidden (""): kept in a file of its own, as lib.support.base.common.AdUtils keeps its stores
        PREFS_NAME = CounterPrefs.class.getName() + "." + StringDecoder2.decode("");
        keyA = StringDecoder2.decode("");
        keyB = StringDecoder2.decode("");
        keyC = StringDecoder2.decode("");
        StringDecoder2.decode("");
        lastTimeKey = StringDecoder2.decode("");
        StringDecoder2.decode("");
    }

    public static long getLongPref(Context context, String key, long defValue) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defValue);
    }

    public static void putCurrentTime(Context context, String key) {
        final long time = System.currentTimeMillis();
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().putLong(key, time).apply();
    }

    public static String getStringPref(Context context, String key) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    public static int getIntPref(Context context, String key) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    // 存储格式：时间戳 + 分隔符 + 当日次数，非当天的记录视为 0
    public static int getTodayCount(Context context, String key) {
        final String pref = CounterPrefs.getStringPref(context, key);

        if (TextUtils.isEmpty(pref)) {
            return 0;
        }
        String[] parts = pref.split(StringDecoder2.decode(""));
        if (parts.length != 2) {
            return 0;
        }

        final boolean isSameDay = DateUtils2.isSameDay(Long.parseLong(parts[0]), System.currentTimeMillis());
        if (!isSameDay) return 0;

        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void incrementCounter(Context context, String key) {
        final long time = System.currentTimeMillis();
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        final String pref = settings.getString(key, null);

        int todayCount = 0;
        if (!TextUtils.isEmpty(pref)) {
            String[] parts = pref.split(StringDecoder2.decode(""));
            if (parts.length == 2) {
                long lastTime = 0;
                try {
                    lastTime = Long.parseLong(parts[0]);
                } catch (NumberFormatException ignored) {
                }

                if (DateUtils2.isSameDay(time, lastTime)) {
                    todayCount = Integer.parseInt(parts[1]);
                }
            }
        }

        settings.edit()
                .putString(key, time + StringDecoder2.decode("") + (todayCount + 1))
                .apply();
    }

    public static long getLongValue(Context context, String key) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, 0);
    }

    public static long getLastTime(Context context) {
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getLong(lastTimeKey, 0);
    }
}
