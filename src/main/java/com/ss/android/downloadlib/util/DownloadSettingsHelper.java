package com.ss.android.downloadlib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadSettingsHelper {
    public static boolean isSettingAndModelEnabled(AdConfig2 adConfig2) {
        return getSettingForAd(adConfig2).optInt(StringKeys.decode(""), 0) == 1
                && adConfig2 != null && adConfig2.isAdEnabled();
    }

    public static boolean isSettingAndModelActive(AdConfig2 adConfig2) {
        return getSettingForAd(adConfig2).optInt(StringKeys.decode(""), 0) == 1
                && adConfig2 != null && adConfig2.isAdEnabled();
    }

    public static boolean isSettingEnabled(DownloadSetting downloadSettings) {
        return downloadSettings != null && downloadSettings.optInt(StringKeys.decode(""), 0) == 1;
    }

    public static int getSettingInt(@NonNull DownloadSetting downloadSettings) {
        return downloadSettings.optInt(StringKeys.decode(""), 0);
    }

    @NonNull
    public static DownloadSetting getSettingsForModel(DownloadModel downloadModel) {
        JSONObject jsonObject = getDownloadSettingsJson(downloadModel);
        return DownloadSetting.obtain(jsonObject);
    }

    public static int getModelSettingValue(@NonNull DownloadModel downloadModel) {
        DownloadSetting downloadSettings = getSettingsForModel(downloadModel);
        return getSettingInt(downloadSettings);
    }

    public static JSONObject getDownloadSettingsJson(DownloadModel downloadModel) {
        if (downloadModel == null) {
            return null;
        }

        JSONObject settings;
        if (downloadModel.isAd()) {
            JSONObject globalSettings = DownloadGlobals.getSettings();
            JSONObject modelSettings = downloadModel.getDownloadSettings();
            settings = AppUtils2.mergeJsonObjects(globalSettings, modelSettings);
        } else {
            settings = downloadModel.getDownloadSettings();
        }

        return settings;
    }

    public static boolean isSwitchOnLong(int key) {
        return DownloadSetting.obtain(key).optLong(StringKeys.decode(""), 0L) == 1L;
    }

    public static boolean isSwitchOnInt(int key) {
        return DownloadSetting.obtain(key).optInt(StringKeys.decode(""), 0) == 1;
    }

    public static boolean isFlagEnabledLong(int key) {
        return DownloadSetting.obtain(key).optLong(StringKeys.decode(""), 0L) == 1L;
    }

    public static boolean isFlagEnabledInt(int key) {
        return DownloadSetting.obtain(key).optInt(StringKeys.decode(""), 0) == 1;
    }

    public static boolean isGlobalFeatureOn() {
        int result = DownloadGlobals.getSettings().optInt(StringKeys.decode(""));
        return result == 1;
    }

    @Nullable
    public static JSONObject getGlobalSettingsObject() {
        JSONObject settings = DownloadGlobals.getSettings();

        return settings.optJSONObject(StringKeys.decode(""));
    }

    public static long getLongSetting(int key) {
        DownloadSetting downloadSetting = DownloadSetting.obtain(key);
        return downloadSetting.optLong(StringKeys.decode(""), 0L);
    }

    public static double getDoubleSetting(int key) {
        DownloadSetting downloadSettings = DownloadSetting.obtain(key);
        return downloadSettings.optDouble(StringKeys.decode(""), 0d);
    }

    public static long getIntervalMillis(int key) {
        DownloadSetting downloadSettings = DownloadSetting.obtain(key);

        long valueMillis = downloadSettings.optLong(StringKeys.decode(""), 800L);
        return valueMillis;
    }

    public static boolean isBugFixEnabled() {
        DownloadSetting downloadSettings = DownloadSetting.obtainGlobal();
        String key = StringKeys.decode("");
        return downloadSettings.optBugFix(key);
    }

    // Returns the long timeout length, defaulting to 5 minutes
    public static long getLongTimeoutMillis() {
        JSONObject settings = DownloadGlobals.getSettings();
        String key = StringKeys.decode("");
        long timeout = settings.optLong(key);

        if (timeout == 0L) {
            timeout = 5 * 60 * 1000L;
        }

        return timeout;
    }

    // Returns the short timeout length, defaulting to 10 seconds
    public static long getShortTimeoutMillis() {
        JSONObject settings = DownloadGlobals.getSettings();
        String key = StringKeys.decode("");
        long timeout = settings.optLong(key);

        if (timeout == 0L) {
            timeout = 10 * 1000L;
        }

        return timeout;
    }

    @NonNull
    public static DownloadSetting getSettingForAd(AdConfig2 adConfig2) {
        if (adConfig2 == null) {
            return DownloadSetting.obtainGlobal();
        }

        if (adConfig2.getSettingId() != 0) {
            int settingsId = adConfig2.getSettingId();
            return DownloadSetting.obtain(settingsId);
        }

        if (adConfig2.isGlobalSettings()) {
            JSONObject settingsJson = getGlobalSettingsObject();
            return DownloadSetting.obtain(settingsJson);
        }

        // ein inline settings object
        if (adConfig2.getSettingsObject() != null) {
            JSONObject settingsJson = adConfig2.getSettingsObject();
            return DownloadSetting.obtain(settingsJson);
        }
        return DownloadSetting.obtainGlobal();
    }
}
