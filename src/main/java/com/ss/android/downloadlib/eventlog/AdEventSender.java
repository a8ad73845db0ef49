package com.ss.android.downloadlib.eventlog;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadEventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.AppDownloadEventHandler;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdDownloadCache;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadStatsReporter;
import com.ss.android.socialbase.appdownloader.environment.RomDetector;
import com.ss.android.socialbase.appdownloader.notification.UnknownSourceResult;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdEventSender {

    private AdEventSender() {
    }

    public static class SingletonHolder {

        public static AdEventSender instance = new AdEventSender();

        public static AdEventSender getInstance() {
            return instance;
        }
    }

    public static AdEventSender getInstance() {
        return SingletonHolder.getInstance();
    }

    public void sendEventByDownloadId(String eventTag, long downloadId) {
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(downloadId);
        if (adModel != null) {
            sendEvent(eventTag, adModel);
        } else {
            sendEvent(eventTag, DownloadTaskRegistry.getInstance().createTaskBundle(downloadId));
        }
    }

    public void sendLabelEvent(String label, AdConfig2 info) {
        sendEventWithExtra(label, null, info);
    }

    public void sendEvent(String label, AdConfig2 info) {
        sendEventWithTag(null, label, info);
    }

    public void sendEventWithTag(String tag, String label, AdConfig2 info) {
        sendEventWithParams(tag, label, null, info);
    }

    public void sendEventWithObject(String label, JSONObject params, AdConfig2 info) {
        sendEventWithParams(null, label, params, info);
    }

    public void sendEventWithParams(String tag, String label, JSONObject params, AdConfig2 info) {
        dispatchEvent(tag, label, params, 0, 0, info);

    }

    public void sendEventWithExtra(String label, JSONObject params, AdConfig2 info) {
        JSONObject jsonObject = new JSONObject();
        AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), label);
        sendEventWithParams(StringKeys.decode(""),
                StringKeys.decode(""),
                AppUtils2.mergeJson(params, jsonObject), info);
    }

    public void sendEventById(String label, JSONObject params, long downloadId) {
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(downloadId);
        if (adModel != null) {
            sendEventWithExtra(label, params, adModel);
            return;
        }
        DownloadRecord bundle = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        if (bundle.isInvalid()) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        sendEventWithExtra(label, params, bundle);
    }

    public void sendEventWithStatus(String label, int status, DownloadRecord info) {
        // the int argument is passed on as the download status, the ad id comes from the record
        dispatchEvent(null, label, null, 0, status, info);
    }

    private void dispatchEvent(String tag, String label, JSONObject params, long adId, int status, AdConfig2 conf) {
        if (conf == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        if (conf instanceof DownloadRecord) {
            DownloadRecord record = (DownloadRecord) conf;
            if (record.isInvalid()) {
                ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
                return;
            }
        }
        try {
            DownloadEventModel eventModel = new DownloadEventModel.Builder()
                    .setTitle(AppUtils2.joinStrings(tag, conf.getTag(), StringKeys.decode("")))
                    .setLabel(label)
                    .setLogExtra(conf.getLogExtra())
                    .setTimestamp(conf.getTimestamp())
                    .setSource(String.valueOf(conf.getSource()))
                    .setAdId(adId > 0 ? adId : conf.getAdId())
                    .setVersion(conf.getVersion())
                    .setExtraKeys(conf.getExtraKeys())
                    .setExtra(AppUtils2.mergeJsonObjects(buildEventObject(conf), params))
                    .setJsonMode(conf.isJsonMode())
                    .setPayload(conf.getPayload())
                    .setDownloadStatus(status > 0 ? status : 2)
                    .setEnabled(conf.isEnabled())
                    .build();

            sendToAdManager(eventModel);
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
        }
    }

    private JSONObject buildEventObject(AdConfig2 info) {
        JSONObject eventObject = new JSONObject();
        try {
            AppUtils2.mergeJson(info.getExtraJson(), eventObject);
            AppUtils2.mergeJson(info.getLogExtraJson(), eventObject);

            eventObject.putOpt(StringKeys.decode(""), info.getCreateTime());
            eventObject.putOpt(StringKeys.decode(""), info.getModifiedTime());
            eventObject.putOpt(StringKeys.decode(""), Build.VERSION.SDK_INT);
            eventObject.putOpt(StringKeys.decode(""), RomDetector.getRomType());
            eventObject.putOpt(StringKeys.decode(""), RomDetector.getRomName());
            eventObject.putOpt(StringKeys.decode(""), 1);
            eventObject.putOpt(StringKeys.decode(""), info.getDownloadStatus());

            if (info.getDownloadStatus() == 2) {
                DownloadStatsReporter.putPackageInfo(eventObject, info);
            }
            if (RomDetector.isOppoRom()) {
                DownloadStatsReporter.putDeviceInfo(eventObject);
            }
        } catch (Exception e) {
            DownloadGlobals.getDownloadErrorListener().reportThrowable(e, StringKeys.decode(""));
        }
        return eventObject;
    }

    private void sendToAdManager(DownloadEventModel eventModel) {
        if (DownloadGlobals.getAdSettingsProvider() == null) {
            return;
        }
        if (eventModel.isEnabled()) {
            DownloadGlobals.getAdSettingsProvider().sendV3Event(eventModel);
        } else {
            DownloadGlobals.getAdSettingsProvider().sendEvent(eventModel);
        }
    }

    public void sendActionEventWithInfo(long downloadId, int clickType, DownloadInfo downloadInfo) {
        DownloadRecord info = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        if (info.isInvalid()) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        String label = null;

        AppUtils2.putJsonSafely(jsonObject, StringKeys.decode(""), info.getDownloadId());
        switch (clickType) {
            case 2:
                label = AppUtils2.joinStrings(info.eventConfig.getClickStartLabel(), StringKeys.decode(""));
                DownloadStatsReporter.putDownloadInfo(downloadInfo, jsonObject);
                break;
            case 3:
                label = AppUtils2.joinStrings(info.eventConfig.getClickPauseLabel(), StringKeys.decode(""));
                DownloadStatsReporter.putDownloadStats(downloadInfo, jsonObject);
                break;
            case 4:
                label = AppUtils2.joinStrings(info.eventConfig.getClickContinueLabel(), StringKeys.decode(""));
                DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
                break;

            case 1:
                label = AppUtils2.joinStrings(info.eventConfig.getStorageDenyLabel(), StringKeys.decode(""));
                break;
            case 5:
                label = AppUtils2.joinStrings(info.eventConfig.getClickInstallLabel(), StringKeys.decode(""));
                try {
                    if (downloadInfo != null) {
                        DownloadStatsReporter.putSettingsInfo(jsonObject, downloadInfo.getId());
                        AppDownloadEventHandler.putTrafficStats(jsonObject, downloadInfo);
                    }
                } catch (Throwable ignore) {
                }
                break;
        }
        dispatchEvent(null, label, jsonObject, 0, 1, info);
    }

    public void sendActionEvent(long downloadId, int clickType) {
        sendActionEventWithInfo(downloadId, clickType, null);
    }

    public void sendDownloadStartEvent(DownloadInfo downloadInfo) {
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adModel == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
            adModel.setStartTime(System.currentTimeMillis());
            sendEventWithParams(adModel.getTag(), StringKeys.decode(""), jsonObject, adModel);
            AdDownloadCache.getInstance().save(adModel);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void sendDownloadFailEvent(long downloadId, BaseException exception) {
        DownloadRecord bundle = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringKeys.decode(""), 0);
            if (exception != null) {
                jsonObject.putOpt(StringKeys.decode(""), exception.getErrorCode());
                jsonObject.putOpt(StringKeys.decode(""), exception.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithObject(StringKeys.decode(""), jsonObject, bundle);
    }

    public void sendDownloadStatusEvent(DownloadInfo downloadInfo, BaseException exception) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adModel == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        if (adModel.sent.get()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            DownloadStatsReporter.putBasicInfo(downloadInfo, jsonObject);
            AppDownloadEventHandler.fillDownloadInfo(jsonObject, downloadInfo);
            if (exception != null) {
                jsonObject.putOpt(StringKeys.decode(""), exception.getErrorCode());
                jsonObject.putOpt(StringKeys.decode(""), exception.getErrorMessage());
                adModel.setErrorCode(exception.getErrorCode());
                adModel.setErrorMessage(exception.getErrorMessage());
            }
            adModel.updateStatus();
            jsonObject.put(StringKeys.decode(""), adModel.getStatus());
            if (downloadInfo.getTotalBytes() > 0) {
                jsonObject.put(StringKeys.decode(""), downloadInfo.getCurBytes() / (double) downloadInfo.getTotalBytes());
            }
            jsonObject.put(StringKeys.decode(""), adModel.installed ? 1 : 2);
            DownloadStatsReporter.putAdInfo(adModel, jsonObject);
            jsonObject.put(StringKeys.decode(""), adModel.isAutoInstall() ? 1 : 2);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithParams(adModel.getTag(), StringKeys.decode(""), jsonObject, adModel);

        AdDownloadCache.getInstance().save(adModel);
    }

    public void sendDownloadCompleteEvent(DownloadInfo downloadInfo, BaseException exception) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().findAdModelForTask(downloadInfo);
        if (adModel == null) {
            return;
        }
        if (adModel.sent.get()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            AppDownloadEventHandler.fillDownloadInfo(jsonObject, downloadInfo);
            jsonObject.putOpt(StringKeys.decode(""), adModel.getErrorCode());
            jsonObject.putOpt(StringKeys.decode(""), adModel.getErrorMessage());
            jsonObject.put(StringKeys.decode(""), adModel.getStatus());
            if (downloadInfo.getTotalBytes() > 0) {
                jsonObject.put(StringKeys.decode(""), downloadInfo.getCurBytes() / (double) downloadInfo.getTotalBytes());
            }
            jsonObject.put(StringKeys.decode(""), downloadInfo.getRealStatus());
            long curMillis = System.currentTimeMillis();
            if (adModel.getStartTime() > 0) {
                jsonObject.put(StringKeys.decode(""), curMillis - adModel.getStartTime());
            }
            if (adModel.getResumeTime() > 0) {
                jsonObject.put(StringKeys.decode(""), curMillis - adModel.getResumeTime());
            }
            jsonObject.put(StringKeys.decode(""), adModel.isAutoInstall() ? 1 : 2);
            jsonObject.put(StringKeys.decode(""), UnknownSourceResult.isUnknownSourceEnabled() ? 1 : 2);
            jsonObject.put(StringKeys.decode(""), adModel.installed ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEventWithParams(adModel.getTag(), StringKeys.decode(""), jsonObject, adModel);

    }

    public void sendClickEvent(long downloadId, int clickType) {
        DownloadRecord bundle = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        if (bundle.isInvalid()) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        if (!bundle.eventConfig.isEnableClickEvent()) {
            return;
        }
        DownloadEventConfig info = bundle.eventConfig;

        String tag = clickType == 1 ?
                info.getClickItemTag() : info.getClickButtonTag();
        String label = AppUtils2.joinStrings(bundle.eventConfig.getClickLabel(), StringKeys.decode(""));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringKeys.decode(""), clickType);
            jsonObject.putOpt(StringKeys.decode(""), UnknownSourceResult.isUnknownSourceEnabled() ? 1 : 2);
            jsonObject.putOpt(StringKeys.decode(""), !DownloadUtils.isNetworkConnected(DownloadGlobals.getContext()) ? 2 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithParams(tag, label, jsonObject, bundle);
        if (StringKeys.decode("").equals(label)) {
            if (bundle.model != null) {
                CacheDbManager.getInstance().insertRecord(downloadId, bundle.model.getLogExtra());
            }
        }
    }

    public void sendQuickAppEvent(long downloadId, boolean success, int errorCode) {
        DownloadRecord info = DownloadTaskRegistry.getInstance().createTaskBundle(downloadId);
        if (info.isInvalid()) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        if (info.model.getQuickAppModel() == null) {
            return;
        }
        if (info.model instanceof AdDownloadModel) {
            ((AdDownloadModel) info.model).setFunnelType(3);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringKeys.decode(""), errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithObject(StringKeys.decode(success ? "" : ""), jsonObject, info);
    }

    public void sendEventWithData(JSONObject jsonObject, @NonNull AdDownloadModel2 adModel) {
        sendEventWithParams(adModel.getTag(),
                StringKeys.decode(""), jsonObject, adModel);
    }

    public void sendModelEvent(
            String label,
            @NonNull DownloadModel downloadModel,
            @NonNull DownloadEventConfig info,
            @NonNull DownloadController downloadController
    ) {
        sendEvent(label, new DownloadRecord(
                downloadModel.getId(),
                downloadModel,
                info,
                downloadController)
        );
    }

}
