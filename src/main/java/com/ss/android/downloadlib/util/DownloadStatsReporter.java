package com.ss.android.downloadlib.util;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.socialbase.appdownloader.UnknownSourceInstaller;
import com.ss.android.socialbase.appdownloader.environment.JsonRuleChecker;
import com.ss.android.socialbase.appdownloader.environment.RomDetector;
import com.ss.android.socialbase.appdownloader.environment.SystemPropertyReader;
import com.ss.android.socialbase.appdownloader.AppInfo;
import com.ss.android.socialbase.appdownloader.notification.UnknownSourceResult;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadStatsReporter {

    // 将下载信息 加入 json中
    public static void putDownloadInfo(DownloadInfo downloadInfo, JSONObject jsonObject) {
        try {
            DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
            AdDownloadModel2 AdDownloadModel2 = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
            if (AdDownloadModel2 == null) {
                return;
            }
            //添加广告是否有效属性
            jsonObject.put(StringKeys.decode(""), AdDownloadModel2.isValid() ? 1 : 2);
            DownloadStatsReporter.putAdInfo(AdDownloadModel2, jsonObject);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 将下载stats  写入json中
    public static void putDownloadStats(DownloadInfo downloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (model == null) {
            return;
        }
        try {
            DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
            jsonObject.putOpt(StringKeys.decode(""), System.currentTimeMillis() - model.getCreateTime());
            jsonObject.putOpt(StringKeys.decode(""), model.getAdId());
            jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getCurBytes());
            jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getTotalBytes());
            model.refresh();
            AdDownloadCache.getInstance().save(model);
            jsonObject.put(StringKeys.decode(""), model.getStatus());
            // 增加进度信息
            long totalBytes = downloadInfo.getTotalBytes();
            long curBytes = downloadInfo.getCurBytes();
            double percentage = 0;
            if (curBytes >= 0 && totalBytes > 0) {
                percentage = curBytes * 1.0 / totalBytes;
            }
            jsonObject.put(StringKeys.decode(""), percentage);
            jsonObject.put(StringKeys.decode(""), downloadInfo.getRealStatus());
            long currentTime = System.currentTimeMillis();
            long lastShowTime = model.getLastShowTime();
            if (lastShowTime > 0) {
                jsonObject.put(StringKeys.decode(""), currentTime - lastShowTime);
            }
            long lastClickTime = model.getLastClickTime();
            if (lastClickTime > 0) {
                jsonObject.put(StringKeys.decode(""), currentTime - lastClickTime);
            }
            jsonObject.putOpt(StringKeys.decode(""), model.getExtra());
            jsonObject.putOpt(StringKeys.decode(""), model.getLogExtra());
            jsonObject.put(StringKeys.decode(""), model.getConfig());
            int unknownSourceSetting = UnknownSourceResult.isUnknownSourceAllowed() ? 1 : 2;
            jsonObject.put(StringKeys.decode(""), unknownSourceSetting);

            jsonObject.put(StringKeys.decode(""), downloadInfo.getFirstSpeedTime());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getAllConnectTime());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getDownloadPrepareTime());
            jsonObject.put(StringKeys.decode(""), downloadInfo.getRealDownloadTime() + downloadInfo.getAllConnectTime() + downloadInfo.getDownloadPrepareTime());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 加入部分下载 基础信息
    public static void putBasicInfo(DownloadInfo downloadInfo, JSONObject jsonObject) {
        try {
            if (downloadInfo != null) {
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getTotalBytes());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getCurBytes());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getChunkCount());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getTitle());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getNetworkQuality());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getSavePath());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getName());
                jsonObject.putOpt(StringKeys.decode(""), downloadInfo.getRealStatus());

                AdDownloadModel2 downloadModel =
                        DownloadTaskRegistry.getInstance().getAdModelByDownloadId(downloadInfo.getId());
                if (downloadModel != null) {
                    jsonObject.putOpt(StringKeys.decode(""), downloadModel.getCreateTime());
                    jsonObject.putOpt(StringKeys.decode(""), downloadModel.getAdId());
                }
            }

            int unknownSourceAllowed = UnknownSourceResult.isUnknownSourceAllowed() ? 1 : 2;
            jsonObject.putOpt(StringKeys.decode(""), unknownSourceAllowed);

            int networkState = DownloadUtils.isNetworkConnected(DownloadGlobals.getContext()) ? 1 : 2;
            jsonObject.putOpt(StringKeys.decode(""), networkState);

            int netWorkType = DownloadUtils.isWifi(DownloadGlobals.getContext()) ? 1 : 2;
            jsonObject.putOpt(StringKeys.decode(""), netWorkType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 部分下载 广告相关信息
    public static void putAdInfo(AdDownloadModel2 AdDownloadModel2, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (AdDownloadModel2 == null) {
            return;
        }
        try {
            jsonObject.put(StringKeys.decode(""), AdDownloadModel2.isOpened() ? 1 : 0);
            jsonObject.put(StringKeys.decode(""), AdDownloadModel2.getOpenTime());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 部分设置信息
    public static void putSettingsInfo(JSONObject eventJson, int downloadId) {
        if (eventJson == null) {
            return;
        }
        DownloadSetting downloadSettings = DownloadSetting.obtain(downloadId);
        JSONArray apkRuleHint = downloadSettings.optJSONArray(StringKeys.decode(""));
        if (apkRuleHint != null) {
            try {
                for (int i = 0; i < apkRuleHint.length(); i++) {
                    String packageName = apkRuleHint.getString(i);
                    AppInfo appInfo = JsonRuleChecker.findRule(packageName);
                    if (appInfo != null) {
                        int versionCode = appInfo.getVersionCode();
                        String versionName = appInfo.getVersionName();
                        eventJson.put(packageName.replaceAll(StringKeys.decode(""), StringKeys.decode("")), versionCode + StringKeys.decode("") + versionName);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            boolean unknownSourceSetting = UnknownSourceInstaller.shouldPromptUnknownSource(DownloadComponentManager.getAppContext());
            eventJson.put(StringKeys.decode(""), unknownSourceSetting ? 1 : 2);
        } catch (Throwable e) {

        }
    }

    public static JSONObject putIdValue(@NonNull JSONObject jsonObject, AdConfig2 adConfig2) {
        String idStr = AppUtils2.joinStrings(adConfig2.getIdValues(), StringKeys.decode(""));
        AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), idStr);
        return jsonObject;
    }

    public static void putDeviceInfo(@NonNull JSONObject deviceInfo) {
        try {
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.getVendorProperty());
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.getOsProperty());
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.getPlatformProperty());
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.isSafeDevice(DownloadGlobals.getContext()) ? 1 : 2);
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.isCustomRom() ? 1 : 2);
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.getRomProperty());
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.isDeveloperModeSafe(DownloadGlobals.getContext()) ? 1 : 2);
            deviceInfo.putOpt(StringKeys.decode(""), SystemPropertyReader.isPrivilegedCustomRom() ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JSONObject putPackageInfo(@NonNull JSONObject appList, AdConfig2 adConfig2) {
        String key = RomDetector.getRomVersion();
        key = key.replaceAll(StringKeys.decode(""), StringKeys.decode(""));
        key = key + StringKeys.decode("");
        int romVersionCode = AppUtils2.getInstalledVersionCode(DownloadGlobals.getContext(), RomDetector.getRomVersion());
        AppUtils2.putJsonSafely(appList, key, romVersionCode);

        key = RomDetector.getRomVersion();
        key = key.replaceAll(StringKeys.decode(""), StringKeys.decode(""));
        key = key + StringKeys.decode("");
        String romVersionName = AppUtils2.getInstalledVersionName(DownloadGlobals.getContext(), RomDetector.getRomVersion());
        AppUtils2.putJsonSafely(appList, key, romVersionName);
        return appList;
    }
}
