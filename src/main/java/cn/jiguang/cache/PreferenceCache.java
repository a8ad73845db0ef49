package cn.jiguang.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;
import cn.jiguang.rules.ActionPolicy;

@SuppressLint("CommitPrefEdits")
public class PreferenceCache {

    public static SharedPreferences sharedPrefs;
    public static HashMap<String, Long> intervals;

    public static String indexedKey(final int id, final String name) {
        return buildKey(id, name);
    }

    public static String getIndexedString(final Context context, final int id, final boolean encrypted) {
        final String key = buildKey(id, StringDecoder2.decode(""));
        String rawValue = getOrInitPrefs(context).getString(key, "");
        if (TextUtils.isEmpty(rawValue)) {
            return "";
        }
        return encrypted ? DeviceUtils.decryptText(rawValue) : rawValue;
    }

    public static String concatKey(final String section, final String name) {
        return section + name;
    }

    public static void initIntervals() {
        intervals = new HashMap<String, Long>();
        intervals.put(concatKey(StringDecoder2.decode(""), StringDecoder2.decode("")), 86400000L);
    }

    public static void incrementCounter(final Context context) {
        String counterKey = getNullableString(context);
        int count = getOrInitPrefs(context).getInt(counterKey, 0);
        getOrInitPrefs(context).edit().putInt(counterKey, count + 1).apply();
    }

    public static void saveCode(final Context context, final int code) {
        getOrInitPrefs(context).edit().putInt(StringDecoder2.decode(""), code).apply();
    }

    public static void storeTimeByIndex(final Context context, final int id, final long value) {
        if (value < 0) {
            return;
        }
        String key = buildKey(id, StringDecoder2.decode(""));
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + id + StringDecoder2.decode("") + value);
        getOrInitPrefs(context).edit().putLong(key, value).apply();
    }

    public static void saveStringAsync(final Context context, final int id, final String payload, final boolean encrypt) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        DeviceUtils.postToCoreThread(new Runnable() {
            @Override
            public void run() {
                String key = PreferenceCache.indexedKey(id, StringDecoder2.decode(""));
                JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + id + StringDecoder2.decode("") + payload);
                String toStore = encrypt ? DeviceUtils.encryptText(payload) : payload;
                PreferenceCache.getPreferences(context).edit().putString(key, toStore).apply();
            }
        });
    }

    public static void saveIntByName(final Context context, final String name, final int value) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode("") + name);
        getOrInitPrefs(context).edit().putInt(key, value).apply();
    }

    public static void saveLongByName(final Context context, final String name, final long value) {
        if (value < 0) {
            return;
        }
        if (name.contains(StringDecoder2.decode("")) && value > getIntervalValue(context, StringDecoder2.decode(""))) {
            return;
        }
        String key = concatKey(name, StringDecoder2.decode(""));
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + name + StringDecoder2.decode("") + value);
        getOrInitPrefs(context).edit().putLong(key, value).apply();
    }

    public static void saveStringByName(final Context context, final String name, final String value) {
        String key = concatKey(StringDecoder2.decode(""), name);
        getOrInitPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveBooleanByName(final Context context, final String name, final boolean value) {
        String key = concatKey(name, StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isSwitchAllowed(final int id) {
        boolean allowed = !DeviceUtils.isInitialized() && (ActionPolicy.getInstance().getLevel(id) == 0);
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + id + StringDecoder2.decode("") + allowed);
        return allowed;
    }

    public static boolean isExpired(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long ts = getTimestamp(context, key);
        long period = ActionPolicy.getInstance().getPeriodMillis(key);
        boolean expired = (now - ts) > period;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + expired + StringDecoder2.decode("") + now + StringDecoder2.decode("") + ts + StringDecoder2.decode("") + period);
        return expired;
    }

    // Falls back to 0 when no default interval is registered for the key.
    public static long lookupInterval(final String section, final String name) {
        try {
            return intervals.get(concatKey(section, name)).longValue();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public static String buildKey(final int base, final String suffix) {
        return suffix + base;
    }

    public static void saveCount(final Context context, final int value) {
        getOrInitPrefs(context).edit().putInt(StringDecoder2.decode(""), value).apply();
    }

    public static void storeLongByIndex(final Context context, final int id, final long value) {
        if (value < 0) {
            return;
        }
        String key = buildKey(id, StringDecoder2.decode(""));
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + id + StringDecoder2.decode("") + value);
        getOrInitPrefs(context).edit().putLong(key, value).apply();
    }

    public static void saveTimeByName(final Context context, final String name, final long value) {
        if (value < 0) {
            return;
        }
        String key = concatKey(name, StringDecoder2.decode(""));
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + name + StringDecoder2.decode("") + value);
        getOrInitPrefs(context).edit().putLong(key, value).apply();
    }

    public static void saveFlagByName(final Context context, final String name, final boolean flag) {
        String key = concatKey(name, StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putBoolean(key, flag).apply();
    }

    public static boolean isFirstLaunch(final Context context) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return getOrInitPrefs(context).getBoolean(key, true);
    }

    public static boolean isExpiredWithDefault(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long ts = getTimestamp(context, key);
        long period = getTimestampWithDefault(context, key);
        boolean expired = (now - ts) > period;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + expired + StringDecoder2.decode("") + now + StringDecoder2.decode("") + ts + StringDecoder2.decode("") + period);
        return expired;
    }

    public static long getLongByIndex(final Context context, final int id) {
        String key = buildKey(id, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(key, 0L);
    }

    public static String getDefaultValue(final Context context) {
        return "";
    }

    public static boolean isStale(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long last = getLastTime(context, key);
        long window = ActionPolicy.getInstance().getWindowMillis(key);
        boolean stale = (now - last) > window;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + stale + StringDecoder2.decode("") + now + StringDecoder2.decode("") + last + StringDecoder2.decode("") + window);
        return stale;
    }

    public static int getCounter(final Context context) {
        return getOrInitPrefs(context).getInt(StringDecoder2.decode(""), 1);
    }

    public static long getLongIndexValue(final Context context, final int id) {
        String key = buildKey(id, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(key, 0L);
    }

    public static boolean isExpiredByStored(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long last = getLastTime(context, key);
        long delta = getIntervalValue(context, key);
        boolean expired = (now - last) > delta;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + expired + StringDecoder2.decode("") + now + StringDecoder2.decode("") + last + StringDecoder2.decode("") + delta);
        return expired;
    }

    public static int getRunCount(final Context context) {
        return getOrInitPrefs(context).getInt(StringDecoder2.decode(""), 1);
    }

    public static void recordTimestamp(final Context context, final String key) {
        String tsKey = concatKey(key, StringDecoder2.decode(""));
        long now = System.currentTimeMillis();
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putLong(tsKey, now).apply();
    }

    public static long getTimestamp(final Context context, final String key) {
        String tsKey = concatKey(key, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(tsKey, 0L);
    }

    public static String getPrimaryString(final Context context) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return getOrInitPrefs(context).getString(key, "");
    }

    public static long getTimestampWithDefault(final Context context, final String key) {
        String tsKey = concatKey(key, StringDecoder2.decode(""));
        long fallback = lookupInterval(key, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(tsKey, fallback);
    }

    public static String getSecondaryString(final Context context) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return getOrInitPrefs(context).getString(key, "");
    }

    public static String getPlainString(final Context context) {
        return getOrInitPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static void markTimestamp(final Context context, final String key) {
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode(""));
        long now = System.currentTimeMillis();
        String tsKey = concatKey(key, StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putLong(tsKey, now).apply();
    }

    public static long getLastTime(final Context context, final String key) {
        String tsKey = concatKey(key, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(tsKey, 0L);
    }

    public static String getStringValue(final Context context) {
        return getOrInitPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static long getIntervalValue(final Context context, final String key) {
        String ivKey = concatKey(key, StringDecoder2.decode(""));
        long fallback = lookupInterval(key, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getLong(ivKey, fallback);
    }

    public static String getRawString(final Context context) {
        return getOrInitPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static String getRawStringTwo(final Context context) {
        return getOrInitPrefs(context).getString(StringDecoder2.decode(""), "");
    }

    public static boolean isEnabledByName(final Context context, final String name) {
        String key = concatKey(name, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getBoolean(key, true);
    }

    public static SharedPreferences getPreferences(final Context context) {
        return getOrInitPrefs(context);
    }

    public static boolean isFlagSet(final Context context, final String name) {
        String key = concatKey(name, StringDecoder2.decode(""));
        return getOrInitPrefs(context).getBoolean(key, true);
    }

    public static void initPreferences(final Context context) {
        sharedPrefs = context.getSharedPreferences(StringDecoder2.decode(""), 0);
        initIntervals();
    }

    public static void ignoreSetup(final Context context, final String key) {
    }

    public static SharedPreferences getOrInitPrefs(final Context context) {
        if (sharedPrefs == null) {
            initPreferences(context);
        }
        return sharedPrefs;
    }

    public static String getStringByPrefix(final Context context, final String suffix) {
        String key = concatKey(StringDecoder2.decode(""), suffix);
        return getOrInitPrefs(context).getString(key, StringDecoder2.decode(""));
    }

    public static int getIntByName(final Context context, final String name) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode("") + name);
        return getOrInitPrefs(context).getInt(key, 0);
    }

    public static String getNullableString(final Context context) {
        return getOrInitPrefs(context).getString(StringDecoder2.decode(""), null);
    }

    public static void saveStringKeyA(final Context context, final String value) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveStringKeyB(final Context context, final String value) {
        String key = concatKey(StringDecoder2.decode(""), StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveRawString(final Context context, final String value) {
        getOrInitPrefs(context).edit().putString(StringDecoder2.decode(""), value).apply();
    }

    public static void saveLoggedString(final Context context, final String value) {
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
        getOrInitPrefs(context).edit().putString(StringDecoder2.decode(""), value).apply();
    }

    public static void saveStringPlain(final Context context, final String value) {
        getOrInitPrefs(context).edit().putString(StringDecoder2.decode(""), value).apply();
    }

    public static void saveStringQuiet(final Context context, final String value) {
        getOrInitPrefs(context).edit().putString(StringDecoder2.decode(""), value).apply();
    }

    public static boolean isExpiredByConfig(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long ts = getTimestamp(context, key);
        long period = ActionPolicy.getInstance().getPeriodMillis(StringDecoder2.decode(""));
        boolean expired = (now - ts) > period;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + expired + StringDecoder2.decode("") + now + StringDecoder2.decode("") + ts + StringDecoder2.decode("") + period);
        return expired;
    }

    public static boolean isExpiredByConfigD(final Context context, final String key) {
        long now = System.currentTimeMillis();
        long last = getLastTime(context, key);
        long window = ActionPolicy.getInstance().getWindowMillis(StringDecoder2.decode(""));
        boolean stale = (now - last) > window;
        JLogger.info(StringDecoder2.decode(""), StringDecoder2.decode("") + key + StringDecoder2.decode("") + stale + StringDecoder2.decode("") + now + StringDecoder2.decode("") + last + StringDecoder2.decode("") + window);
        return stale;
    }

}
