package com.ss.android.downloadlib.handler;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadStatsReporter;
import com.ss.android.socialbase.appdownloader.notification.DownloadNotificationItem;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.appdownloader.notification.UnknownSourceResult;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DelayedActionManager {

    private DelayedActionManager() {
    }

    public static DelayedActionManager getInstance() {
        return InstanceHolder.getInstance();
    }


    public void scheduleWithSettingDelay(@NonNull final AdDownloadModel2 model) {
        int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        long delay = downloadSetting.optInt(StringKeys.decode(""), 5);
        scheduleTimedAction(model, delay);
    }

    public void scheduleCheckWithSettingDelay(@NonNull final AdDownloadModel2 model) {
        int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        long delay = downloadSetting.optInt(StringKeys.decode(""), 5);
        scheduleCheckAfter(model, delay);
    }

    public void scheduleChecked(@NonNull final AdDownloadModel2 model) {
        scheduleCheckAfter(model, 5);
    }

    public void schedulePlainSetting(final AdDownloadModel2 model) {
        if (model == null) {
            return;
        }
        int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        long delay = downloadSetting.optInt(StringKeys.decode(""), 5);
        schedulePlainDelay(model, delay);
    }

    public void scheduleFiveSeconds(@NonNull final AdDownloadModel2 model) {
        scheduleTimedAction(model, 5);
    }


    private void schedulePlainDelay(@NonNull final AdDownloadModel2 model, long delay) {
        final int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        if (downloadSetting.optInt(StringKeys.decode("")) != 1) {
            return;
        }
        cacheIcon(adId);
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(adId);
                JSONObject jsonObject = new JSONObject();
                AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1);
                DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
                // -2: paused
                if (downloadInfo == null || (-2 != downloadInfo.getRealStatus()) || downloadInfo.isPauseReserveOnWifi()) {
                    AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1001);
                } else {
                    showDownloadNotification(adId, model, jsonObject);
                }
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), jsonObject, model);
            }
        }, delay * 1000l);
    }

    private void scheduleTimedAction(@NonNull final AdDownloadModel2 model, long delay) {
        final int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        if (downloadSetting.optInt(StringKeys.decode("")) != 1) {
            return;
        }
        cacheIcon(adId);
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(adId);
                JSONObject jsonObject = new JSONObject();
                AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 2);
                DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
                if (AppUtils2.isDownloadAppInstalled(model)) {
                    AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1002);
                } else {
                    showDownloadNotification(adId, model, jsonObject);
                }
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), jsonObject, model);
            }
        }, delay * 1000l);
    }

    public void scheduleDefaultAction(AdDownloadModel2 model) {
        schedulePlainDelay(model, 5);
    }

    public void scheduleCheckAfter(@NonNull final AdDownloadModel2 model, long delay) {
        final int adId = model.getDownloadId();
        DownloadSetting downloadSetting = DownloadSetting.obtain(adId);
        if (downloadSetting.optInt(StringKeys.decode("")) != 1) {
            return;
        }
        cacheIcon(adId);
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(adId);
                JSONObject jsonObject = new JSONObject();
                AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 3);
                DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
                if (AppUtils2.isUpdateRequired(model.getPackageName())) {
                    AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1003);
                } else {
                    showDownloadNotification(adId, model, jsonObject);
                }
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), jsonObject, model);
            }
        }, delay * 1000l);
    }

    private void showDownloadNotification(int adId, AdDownloadModel2 model, JSONObject jsonObject) {
        boolean hasNotificationPermission = UnknownSourceResult.hasNotificationPermission();
        if (!hasNotificationPermission) {
            AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1004);
            return;
        }
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(adId);
        if (downloadInfo == null) {
            AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), 1005);
            return;
        }

        if (DownloadNotificationManager.getInstance().getNotificationItem(adId) != null) {
            DownloadNotificationManager.getInstance().cancelNotification(adId);
        }

        DownloadNotificationItem notificationItem = new DownloadNotificationItem(DownloadGlobals.getContext(), adId, downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
        notificationItem.setCurBytes(downloadInfo.getCurBytes());
        notificationItem.setTotalBytes(downloadInfo.getTotalBytes());
        notificationItem.refreshStatus(downloadInfo.getStatus(), null, false, false);
        DownloadNotificationManager.getInstance().addNotification(notificationItem);
        notificationItem.updateNotification(null, false);

        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), jsonObject, model);
    }

    public void cacheIcon(int adId) {
        NotificationIconCache instance = NotificationIconCache.getInstance();
        if (instance.getCachedIcon(adId) == null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(adId);
            if (downloadInfo != null) {
                instance.putIcon(adId, downloadInfo.getIconUrl());
            }
        }
    }

    public static class InstanceHolder {

        public static DelayedActionManager instance = new DelayedActionManager();

        public static DelayedActionManager getInstance() {
            return instance;
        }
    }
}
