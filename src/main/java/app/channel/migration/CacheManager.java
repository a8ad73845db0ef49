package app.channel.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.device.AppFacade;

/**
 * The device-id registration state kept across runs: counters, the device record, its expiry,
 * the device id, region and status.
 */
public class CacheManager {
    public static final String PREFS = "device_id_cache";
    public static final String KEY_RECORD = "record";
    public static final String KEY_EXPIRY = "expiry";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_REGION = "region";
    public static final String KEY_STATUS = "status";

    static SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void setValue(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getRecord() {
        return prefs().getString(KEY_RECORD, null);
    }

    public static void setRecord(String record) {
        prefs().edit().putString(KEY_RECORD, record).apply();
    }

    public static long getCachedExpiry() {
        return prefs().getLong(KEY_EXPIRY, 0L);
    }

    public static void setExpiry(long expiry) {
        prefs().edit().putLong(KEY_EXPIRY, expiry).apply();
    }

    public static String getDeviceId() {
        return prefs().getString(KEY_DEVICE_ID, "");
    }

    public static void setDeviceId(String deviceId) {
        prefs().edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public static void setRegion(String region) {
        prefs().edit().putString(KEY_REGION, region).apply();
    }

    public static void setStatus(int status) {
        prefs().edit().putInt(KEY_STATUS, status).apply();
    }

    /** The mode the id server gave (its status, 1 or 0); -2 when none was stored. */
    public static int getStoredMode() {
        return prefs().getInt(KEY_STATUS, -2);
    }
}
