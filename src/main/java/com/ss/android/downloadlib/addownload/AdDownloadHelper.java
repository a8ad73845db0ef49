package com.ss.android.downloadlib.addownload;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.handler.DownloadCompleteHandler;
import com.ss.android.downloadlib.handler.FileRenameHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig2;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.appdownloader.RetryRecord;
import com.ss.android.socialbase.appdownloader.UnknownSourceInstaller;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdDownloadHelper {

    public static boolean isDownloadAd(DownloadModel downloadModel) {
        return downloadModel.isAd() && downloadModel instanceof AdDownloadModel && downloadModel.getModelType() == 1;
    }

    public static boolean isNativeModel(DownloadModel downloadModel) {
        return downloadModel != null && downloadModel.getModelType() == 2;
    }

    public static boolean isAdWithClickListener(DownloadModel downloadModel, IDownloadButtonClickListener clickListener) {
        return downloadModel.isAd() && clickListener != null;
    }

    public static int startAdDownload(@NonNull DownloadRecord record, boolean showPrompt, AppDownloadConfig2 downloadConfig) {
        if (downloadConfig == null || TextUtils.isEmpty(downloadConfig.getAppName()) || downloadConfig.getContext() == null) {
            return 0;
        }
        String appTitle = downloadConfig.getAppName();
        int installState;
        try {
            installState = prepareDownloadPath(downloadConfig, appTitle);
        } catch (Throwable t) {
            DownloadGlobals.getDownloadErrorListener().reportException(t, StringKeys.decode(""));
            installState = 4;
        }

        downloadConfig.setPriority(installState);
        if (installState == 0) {
            downloadConfig.addCompleteHandler(new FileRenameHandler());
        }
        if (!downloadConfig.getSequential()) {
            downloadConfig.addCompleteHandler(new DownloadCompleteHandler());
        }

        int downloadId = AppDownloadConfig.getAppDownloadManager().registerDownload(downloadConfig);
        AdDownloadModel2 adModel = createAdDownloadRecord(record, downloadId);
        DownloadTaskRegistry.getInstance().putAdModel(adModel);
        adModel.setDownloadId(downloadId);
        adModel.setCreateTime(System.currentTimeMillis());
        adModel.setLastUpdate(0L);

        DownloadSetting setting = DownloadSetting.obtain(downloadConfig.getExtras());
        boolean autoInstalled = handleAutoOpenRules(downloadConfig, setting, downloadId);

        if (!autoInstalled && record.model.isShowToast()) {
            String toastText = record.model.getStartToast();
            if (TextUtils.isEmpty(toastText)) {
                toastText = setting.optString(StringKeys.decode(""));
            }
            if (TextUtils.isEmpty(toastText)) {
                toastText = StringKeys.decode(showPrompt ? "" : "");
            }
            DownloadGlobals.getDownloadModelFactory().showPrompt(2, downloadConfig.getContext(), record.model, toastText, null, 0);
        }

        return downloadId;
    }

    public static AdDownloadModel2 createAdDownloadRecord(DownloadRecord record, int downloadId) {
        AdDownloadModel2 adModel = new AdDownloadModel2(record.model, record.eventConfig, record.controller, downloadId);
        DownloadSetting setting = DownloadSetting.obtain(downloadId);
        if (setting.optInt(StringKeys.decode(""), 1) > 1) {
            try {
                String packageName = record.model.getPackageName();
                if (!TextUtils.isEmpty(packageName)) {
                    PackageInfo pkgInfo = DownloadGlobals.getContext().getPackageManager().getPackageInfo(packageName, 0);
                    adModel.setPackageInstalled(pkgInfo != null);
                }
            } catch (Throwable ignored) {
            }
        }
        return adModel;
    }

    public static boolean handleAutoOpenRules(AppDownloadConfig2 downloadConfig, @NonNull DownloadSetting setting, int downloadId) {
        JSONArray rules = setting.optJSONArray(StringKeys.decode(""));
        if (rules == null || rules.length() == 0) return false;

        int len = rules.length();
        JSONObject matchedRule = null;
        // A blocking rule ends the scan; a rule matched before it still applies
        for (int i = 0; i < len; i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule == null) continue;

            String condition = rule.optString(StringKeys.decode(""));
            if (!StringKeys.decode("").equals(condition)) {
                if (!com.ss.android.socialbase.appdownloader.environment.JsonRuleChecker.isRuleMatched(rule)) continue;
            }

            if (condition.equals(StringKeys.decode("")) || condition.equals(StringKeys.decode(""))
                    || condition.equals(StringKeys.decode("")) || condition.equals(StringKeys.decode(""))) {
                if (UnknownSourceInstaller.checkInstallConfig(rule, setting).resultCode == 0) break;
            } else if (condition.equals(StringKeys.decode("")) || condition.equals(StringKeys.decode(""))) {
                break;
            } else if (condition.equals(StringKeys.decode(""))) {
                if (UnknownSourceInstaller.checkInstallTarget(rule, setting).resultCode == 0) break;
            } else if (condition.equals(StringKeys.decode(""))) {
                matchedRule = rule;
            }
        }

        if (matchedRule != null) {
            boolean shouldAutoInstall = matchedRule.optInt(StringKeys.decode("")) == 1;
            if (shouldAutoInstall) {
                return UnknownSourceInstaller.tryInstallWithTimeThrottle(
                        DownloadComponentManager.getAppContext(), null, matchedRule, downloadId, new RetryRecord());
            }
        }

        return false;
    }

    public static String getAutoOpenTarget(DownloadInfo downloadInfo) {
        if (downloadInfo == null) return null;
        try {
            String extra = downloadInfo.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraJson = new JSONObject(extra);
                return extraJson.optString(StringKeys.decode(""), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int prepareDownloadPath(AppDownloadConfig2 downloadConfig, String appTitle) {
        DownloadSetting setting = DownloadSetting.obtain(downloadConfig.getExtras());
        JSONObject pathRule = setting.optJSONObject(StringKeys.decode(""));
        if (pathRule == null || TextUtils.isEmpty(pathRule.optString(StringKeys.decode("")))) {
            return -1;
        }

        String cookie = downloadConfig.getCookie();
        String configName = downloadConfig.getFileName();
        if (TextUtils.isEmpty(configName)) {
            configName = DownloadInstallUtils.resolveFileName(appTitle, cookie, downloadConfig.getFallbackName(), true);
        }
        if (configName.length() > 255) {
            configName = configName.substring(configName.length() - 255);
        }

        if (TextUtils.isEmpty(cookie)) {
            cookie = configName;
        }

        String savePath = downloadConfig.getPackageName();
        if (TextUtils.isEmpty(savePath)) {
            savePath = DownloadInstallUtils.getDownloadPath();
        }

        String filePath = savePath + File.separator + DownloadInstallUtils.buildFileNameFromSetting(cookie, setting);
        DownloadInfo existingDownload = AppDownloadConfig.getAppDownloadManager().findDownloadInfo(downloadConfig.getContext(), appTitle);

        if (existingDownload != null && existingDownload.isSavePathRedirected()) {
            downloadConfig.setPackageName(existingDownload.getSavePath());
            try {
                downloadConfig.setExtras(new JSONObject(existingDownload.getDownloadSettingString()));
            } catch (Throwable ignored) {
            }
            return 0;
        } else if (existingDownload == null && StringKeys.decode("").equalsIgnoreCase(AppDownloadConfig.getAppDownloadManager().queryInstallState(configName, downloadConfig.getFallbackName()))) {
            int installResult = UnknownSourceInstaller.resolveInstallStatus(setting);
            if (installResult == 0) {
                downloadConfig.setPackageName(filePath);
            }
            return installResult;
        } else if (existingDownload != null) {
            return 8;
        } else {
            return 9;
        }
    }

    public static boolean isSuccessState(int state) {
        return state == 0 ||
                state == 1;
    }

    public static boolean isRetryableState(int state) {
        return state == 2 ||
                state == 1;
    }
}
