package com.ss.android.downloadlib.guidecheck;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadHelper;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.addownload.store.StatusInfo2;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.eventlog.CacheDbManager;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AdDownloadRouter;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadStatsReporter;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdClickHandler {

    public static boolean handleClick(@NonNull DownloadRecord record) {
        String uri;
        DeepLink deepLink = record.model.getDeepLink();
        if (deepLink == null) {
            uri = null;
        } else {
            uri = deepLink.getOpenUrl();
        }
        JSONObject rqdi = DownloadStatsReporter.putIdValue(new JSONObject(), record);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), StringKeys.decode(""));
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, record);
        StatusInfo2 cadm = AdDownloadRouter.resolveByKey(uri, record);
        if (cadm.getType() == 2) {
            if (!TextUtils.isEmpty(uri)) {
                reportStatusEvent(StringKeys.decode(""), cadm, rqdi, record);
            }
            cadm = AdDownloadRouter.resolveWithListener(
                    DownloadGlobals.getContext(), record.model.getPackageName(), record);
        }
        boolean doSendClick = false;
        boolean isRecordNotExistsAndClickOpenOrLinkEnable = false;//记录不存在且设置开启时为 true
        if (isRecordAbsent(record.createTime)
                && DownloadGlobals.getSettings().optInt(StringKeys.decode("")) == 1) {
            isRecordNotExistsAndClickOpenOrLinkEnable = true;
            DownloadModel downloadModel = record.model;
            if (downloadModel instanceof AdDownloadModel) {
                ((AdDownloadModel) downloadModel).setFunnelType(4);
            }
            AdEventSender.getInstance().sendClickEvent(record.createTime, 0);
        }
        boolean handleResult = false;
        switch (cadm.getType()) {
            case 1:
                reportEvent(StringKeys.decode(""), rqdi, record);
                doSendClick = true;
                handleResult = true;
                break;
            case 3:
                reportAdEvent(StringKeys.decode(""), rqdi, record);
                doSendClick = true;
                handleResult = true;
                break;
            case 4:
                reportDownloadStatus(StringKeys.decode(""), cadm, rqdi, record);
                break;
            default:
                ExceptionMonitor.getInstance().reportMessage(StringKeys.decode(""));
                break;
        }
        if (doSendClick && !isRecordNotExistsAndClickOpenOrLinkEnable) {
            final boolean isNotifyAuthorized = CacheDbManager.getInstance().isTypeOneEnabled() &&
                    !CacheDbManager.getInstance().hasRecord(record.createTime, record.model.getLogExtra());
            if (isNotifyAuthorized || CacheDbManager.getInstance().isTypeTwoEnabled()) {
                AdEventSender.getInstance().sendClickEvent(record.createTime, 2);
            }
        }
        return handleResult;
    }

    public static void handleAdEvent(AdDownloadModel2 cadm2) {
        if (cadm2 == null) {
            return;
        }
        String schemaDPL = null;
        if (DownloadSetting.obtainGlobal().optInt(StringKeys.decode("")) == 1) {
            schemaDPL = cadm2.getOpenUrl();
        }
        JSONObject rqdi = DownloadStatsReporter.putIdValue(new JSONObject(), cadm2);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), StringKeys.decode(""));
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, cadm2);
        StatusInfo2 cadm = AdDownloadRouter.resolveByKey(schemaDPL, cadm2);
        if (cadm.getType() == 2) {
            if (!TextUtils.isEmpty(schemaDPL)) {
                reportStatusEvent(StringKeys.decode(""), cadm, rqdi, cadm2);
            }
            cadm = AdDownloadRouter.resolveWithListener(DownloadGlobals.getContext(),
                    cadm2.getPackageName(), cadm2);
        }

        switch (cadm.getType()) {
            case 1:
                reportEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 3:
                reportAdEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 4:
                reportDownloadStatus(StringKeys.decode(""), cadm, rqdi, cadm2);
                break;
            default:
                ExceptionMonitor.getInstance().reportMessage(StringKeys.decode(""));
                break;
        }
    }

    public static void reportEvent(final String eventTag, @NonNull final JSONObject rqdi, @NonNull final AdConfig2 cadm) {
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), eventTag);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), cadm.getReportExtra());
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, cadm);
        // true when the tag is one of four known event tags
        boolean matched;
        switch (eventTag.hashCode()) {
            case -1721882089:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case -1374618233:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case -129544387:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case 829750366:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            default:
                matched = false;
                break;
        }
        if (matched) {
            if ((DownloadGlobals.getSettings().optInt(StringKeys.decode("")) & 1) != 0) {
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), 1);
                ForegroundTracker.getInstance().checkWithDefaultDelay(new MainThreadExecutor() {
                    @Override
                    public void onResult(boolean isForeground) {
                        AdEventSender.getInstance().sendEventWithObject(
                                StringKeys.decode(isForeground ? "" : ""), rqdi, cadm);
                        if (isForeground) {
                            DownloadGlobals.getDefaultConfig();
                            DownloadGlobals.getContext();
                            cadm.getModel();
                            cadm.getEventConfig();
                            cadm.getController();
                            cadm.getPackageName();
                        }
                    }
                });
                return;
            }
            DownloadGlobals.getFallbackConfig();
            DownloadGlobals.getContext();
            cadm.getModel();
            cadm.getEventConfig();
            cadm.getController();
            cadm.getPackageName();
        }
    }

    public static void handleDownloadAction(@NonNull AdDownloadModel2 cadm2) {
        final String uri = cadm2.getOpenUrl();
        final JSONObject rqdi = DownloadStatsReporter.putIdValue(new JSONObject(), cadm2);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), StringKeys.decode(""));
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, cadm2);
        StatusInfo2 cadm = AdDownloadRouter.resolveByKey(uri, cadm2);
        if (cadm.getType() == 2) {
            if (!TextUtils.isEmpty(uri)) {
                reportStatusEvent(StringKeys.decode(""), cadm, rqdi, cadm2);
            }
            cadm = AdDownloadRouter.resolveWithListener(
                    DownloadGlobals.getContext(), cadm2.getPackageName(), cadm2);
        }
        switch (cadm.getType()) {
            case 1:
                reportEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 3:
                reportAdEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 4:
                reportDownloadStatus(StringKeys.decode(""), cadm, rqdi, cadm2);
                break;
            default:
                ExceptionMonitor.getInstance().reportMessage(StringKeys.decode(""));
                break;
        }
    }

    public static void reportStatusEvent(final String eventTag, @NonNull StatusInfo2 cadm, @NonNull JSONObject sddi, @NonNull AdConfig2 ardm) {
        AppUtils2.putJsonSafely(sddi, StringKeys.decode(""), eventTag);
        AppUtils2.putJsonSafely(sddi, StringKeys.decode(""), cadm.getCode());
        AppUtils2.putJsonSafely(sddi, StringKeys.decode(""), ardm.getReportExtra());
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), sddi, ardm);
    }

    public static boolean handleOpenAction(String uri, @NonNull AdDownloadModel2 cadm2) {
        if (!AdDownloadHelper.isNativeModel(cadm2.getModelInfo())) {
            return false;
        }
        if (TextUtils.isEmpty(cadm2.getOpenUrl()) && TextUtils.isEmpty(uri)) {
            return false;
        }

        final DownloadNotificationManager notifiManager = DownloadNotificationManager.getInstance();
        notifiManager.cancelNotification(cadm2.getDownloadId());

        JSONObject rqdi = new JSONObject();
        DownloadStatsReporter.putIdValue(rqdi, cadm2);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), StringKeys.decode(""));
        AdEventSender.getInstance().sendEvent(StringKeys.decode(""), cadm2);
        StatusInfo2 cadm = AdDownloadRouter.resolveAdEvent(cadm2, cadm2.getOpenUrl(), cadm2.getPackageName());
        boolean touchFlow = false;
        switch (cadm.getType()) {
            case 1:
                touchFlow = true;
                reportEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 2:
                reportStatusEvent(StringKeys.decode(""), cadm, rqdi, cadm2);
                break;
            case 3:
                touchFlow = true;
                reportAdEvent(StringKeys.decode(""), rqdi, cadm2);
                break;
            case 4:
                reportDownloadStatus(StringKeys.decode(""), cadm, rqdi, cadm2);
                break;
            default:
                break;
        }
        return touchFlow;
    }

    public static void reportAdEvent(final String eventTag, @NonNull final JSONObject rqdi, @NonNull final AdConfig2 cadm) {
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), eventTag);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), cadm.getReportExtra());
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, cadm);
        // true when the tag is one of four known event tags
        boolean matched;
        switch (eventTag.hashCode()) {
            case -1282070764:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case -441514770:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case -185950114:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            case 368401333:
                matched = eventTag.equals(StringKeys.decode(""));
                break;
            default:
                matched = false;
                break;
        }
        if (matched) {
            if ((DownloadGlobals.getSettings().optInt(StringKeys.decode("")) & 1) != 0) {
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), 1);
                ForegroundTracker.getInstance().checkWithDefaultDelay(new MainThreadExecutor() {
                    @Override
                    public void onResult(boolean isForeground) {
                        AdEventSender.getInstance().sendEventWithObject(
                                StringKeys.decode(isForeground ? "" : ""), rqdi, cadm);
                        if (isForeground) {
                            DownloadGlobals.getDefaultConfig();
                            DownloadGlobals.getContext();
                            cadm.getModel();
                            cadm.getEventConfig();
                            cadm.getController();
                            cadm.getPackageName();
                        }
                    }
                });
                return;
            }
            DownloadGlobals.getFallbackConfig();
            DownloadGlobals.getContext();
            cadm.getModel();
            cadm.getEventConfig();
            cadm.getController();
            cadm.getPackageName();
        }
    }

    public static void reportDownloadStatus(final String eventTag, @NonNull StatusInfo2 cadm, @NonNull JSONObject rqdi, @NonNull AdConfig2 acdm) {
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), eventTag);
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), cadm.getCode());
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), acdm.getReportExtra());
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, acdm);
    }

    public static boolean tryOpenMarket(@NonNull DownloadRecord record, int clickType) {
        final JSONObject rqdi = new JSONObject();
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), record.getReportExtra());
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, record);
        StatusInfo2 cadm = AdDownloadRouter.resolveWithConfig(DownloadGlobals.getContext(), record, record.model.getPackageName());
        final String marketEvent = AppUtils2.joinStrings(cadm.getMessage(), StringKeys.decode(""));
        boolean handleResult = false;
        switch (cadm.getType()) {
            case 5:
                openAppLink(marketEvent, rqdi, record, true);
                handleResult = true;
                break;
            case 7:
                handleResult = true;
                break;
            case 6:
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), cadm.getCode());
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), record.getReportExtra());
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, record);
                break;
            default:
                break;
        }
        if (handleResult) {
            AdEventSender.getInstance().sendClickEvent(record.createTime, clickType);
        }
        return handleResult;
    }

    public static void openAppLink(final String marketEventTag, @Nullable JSONObject rqdi, final DownloadRecord record, boolean recordEvent) {
        try {
            if (rqdi == null) {
                rqdi = new JSONObject();
            }
            AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), marketEventTag);
            AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), record.getReportExtra());
            if (recordEvent) {
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, record);
            }
            final JSONObject data = rqdi;
            if ((DownloadGlobals.getSettings().optInt(StringKeys.decode("")) & 4) != 0) {
                ForegroundTracker.getInstance().checkForegroundTimeout(new MainThreadExecutor() {
                    @Override
                    public void onResult(boolean timeout) {
                        if (!timeout && !StringKeys.decode("").equals(marketEventTag)) {
                            Uri marketUri = Uri.parse(StringKeys.decode("") + record.getPackageName());
                            StatusInfo2 res = AdDownloadRouter.resolveUri(DownloadGlobals.getContext(), marketUri);
                            handleMarketResult(res, record, false);
                        }
                        AdEventSender.getInstance().sendEventWithExtra(
                                StringKeys.decode(timeout ? "" : ""),
                                data, record);
                        if (timeout) {
                            DownloadGlobals.getDefaultConfig();
                            DownloadGlobals.getContext();
                            record.model.getPackageName();
                        }
                    }
                });
            } else {
                DownloadGlobals.getFallbackConfig();
                DownloadGlobals.getContext();
                record.model.getPackageName();
            }
            AdDownloadModel2 cadm = new AdDownloadModel2(record.model, record.eventConfig, record.controller);
            cadm.setStatus(2);
            cadm.setTimestamp(System.currentTimeMillis());
            cadm.setFunnelType(4);
            cadm.setLinkMode(2);
            DownloadTaskRegistry.getInstance().putAdModel(cadm);
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }

    }

    public static void handleMarketResult(StatusInfo2 cadm
            , DownloadRecord record, boolean recordEvent) {
        final String marketEvent = AppUtils2.joinStrings(cadm.getMessage(), StringKeys.decode(""));
        final JSONObject rqdi = new JSONObject();
        AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), StringKeys.decode(""));
        switch (cadm.getType()) {
            case 5:
                openAppLink(marketEvent, rqdi, record, recordEvent);
                break;
            case 6:
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), cadm.getCode());
                AppUtils2.putJsonSafely(rqdi, StringKeys.decode(""), record.getReportExtra());
                AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), rqdi, record);
                break;
            default:
                break;
        }
    }

    public static boolean isRecordAbsent(long downloadId) {
        return DownloadTaskRegistry.getInstance().getAdModel(downloadId) == null;
    }
}
