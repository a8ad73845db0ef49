package com.ss.android.downloadad.api.info;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.utils.JsonUtils;
import com.ss.android.downloadad.api.constant.AdBaseConstants;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.DownloadGlobals;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdDownloadModel2 implements AdConfig2 {

    public boolean patchApply = false;
    public String downloadUrl;
    public String appName;

    public String mimeType;
    public JSONObject extra;
    public transient boolean showDialog;
    public int versionCode;
    public String webUrl;
    public String packageName;
    public int status = 1;
    public boolean enableBackDialog = false;
    public long finishTime;
    public int retryCount;
    public boolean pendingCheck;
    public boolean enableNewActivity = true;
    public boolean enableResume = true;
    public boolean enableAh = true;
    public boolean enableAm = true;
    public int linkMode;
    public boolean showNotification;
    public String versionName;
    public String fileName;
    public long adId;
    public int downloadMode;
    public int clickCount = 0;
    public int resumeCount = 0;
    public long createTime;
    public boolean ad = true;
    public int source;
    public int modelType;
    public String savePath;
    public boolean appInstalled = false;
    public long startTime;
    public String clickButtonTag;
    public long extraValue;
    public String appIcon;
    public String openUrl;
    public String refer;
    public long displayTime;
    public int dialogType;
    public String logExtra;
    public int errorCode;
    public long downloadedBytes;
    public boolean installed;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public long eventTime;
    public boolean enableV3Event;
    public boolean readyToInstall;
    public boolean permissionGranted;
    public String taskKey;

    @AdBaseConstants.FunnelType
    public int funnelType = 1;

    public boolean showComplianceDialog = true;
    public boolean directDownload;
    public boolean autoDownloadOnCardShow;
    public long timeout = -1L;

    public boolean cancelled;
    public boolean deleted;
    public boolean autoResume;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPatchApply(boolean patchApply) {
        this.patchApply = patchApply;
    }

    public void setCreateTime(long createTime) {
        if (createTime > 0L) {
            this.createTime = createTime;
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setShowComplianceDialog(boolean showComplianceDialog) {
        this.showComplianceDialog = showComplianceDialog;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setTaskKey(String taskId) {
        this.taskKey = taskId;
    }


    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setReadyToInstall(boolean readyToInstall) {
        this.readyToInstall = readyToInstall;
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setEnableV3Event(boolean enableV3Event) {
        this.enableV3Event = enableV3Event;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        this.enableNewActivity = enableNewActivity;
    }


    @Override
    public boolean isAd() {
        return ad;
    }

    public AdDownloadEventConfig buildEventConfig() {
        AdDownloadEventConfig adDownloadEventConfig = new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setRefer(refer)
                .setIsEnableV3Event(enableV3Event)
                .build();
        return adDownloadEventConfig;
    }

    public AdDownloadController buildDownloadController() {
        AdDownloadController adDownloadController = new AdDownloadController.Builder()
                .setIsEnableBackDialog(enableBackDialog)
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setEnableShowComplianceDialog(showComplianceDialog)
                .setEnableAH(enableAh)
                .setEnableAM(enableAm)
                .build();
        return adDownloadController;
    }


    public AdDownloadModel buildDownloadModel() {
        AdDownloadModel adDownloadModel = new AdDownloadModel.Builder()
                .setAdId(adId)
                .setExtraValue(extraValue)
                .setLogExtra(logExtra)
                .setPackageName(packageName)
                .setExtra(extra)
                .setIsAd(ad)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setDownloadUrl(downloadUrl)
                .setModelType(modelType)
                .setMimeType(mimeType)
                .setAppName(appName)
                .setAppIcon(appIcon)
                .setTaskKey(taskKey)
                .setDeepLink(new DeepLink(openUrl, webUrl, null)).build();
        return adDownloadModel;
    }


    public AdDownloadModel2() {

    }

    public AdDownloadModel2(DownloadModel downloadModel,
                            DownloadEventConfig downloadEventConfig,
                            DownloadController downloadController) {
        this(downloadModel, downloadEventConfig, downloadController, 0);
    }


    public AdDownloadModel2(DownloadModel downloadModel,
                            DownloadEventConfig downloadEventConfig,
                            DownloadController downloadController,
                            int source) {
        this.adId = downloadModel.getId();
        this.extraValue = downloadModel.getExtraValue();
        this.logExtra = downloadModel.getLogExtra();
        this.packageName = downloadModel.getPackageName();
        this.extra = downloadModel.getExtra();
        this.ad = downloadModel.isAd();
        this.versionCode = downloadModel.getVersionCode();
        this.versionName = downloadModel.getVersionName();
        this.downloadUrl = downloadModel.getDownloadUrl();
        if (downloadModel.getDeepLink() != null) {
            this.openUrl = downloadModel.getDeepLink().getOpenUrl();
            this.webUrl = downloadModel.getDeepLink().getWebUrl();
        }
        this.modelType = downloadModel.getModelType();
        this.appName = downloadModel.getName();
        this.appIcon = downloadModel.getAppIcon();
        this.mimeType = downloadModel.getMimeType();

        this.clickButtonTag = downloadEventConfig.getClickButtonTag();
        this.refer = downloadEventConfig.getRefer();
        this.enableV3Event = downloadEventConfig.isEnableV3Event();

        this.enableBackDialog = downloadController.isEnableBackDialog();
        this.linkMode = downloadController.getLinkMode();
        this.downloadMode = downloadController.getDownloadMode();
        this.showComplianceDialog = downloadController.enableShowComplianceDialog();
        this.autoDownloadOnCardShow = downloadController.isAutoDownloadOnCardShow();
        this.enableNewActivity = downloadController.enableNewActivity();
        this.enableAh = downloadController.enableAH();
        this.enableAm = downloadController.enableAM();
        this.source = source;
        this.createTime = System.currentTimeMillis();
        this.displayTime = createTime;

        this.patchApply = downloadModel.shouldDownloadWithPatchApply();

        if (downloadModel instanceof AdDownloadModel) {
            this.taskKey = ((AdDownloadModel) downloadModel).getTaskKey();
        }
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setClickButtonTag(String clickButtonTag) {
        this.clickButtonTag = clickButtonTag;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }


    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }

    public void setEnableBackDialog(boolean enableBackDialog) {
        this.enableBackDialog = enableBackDialog;
    }

    public void setEnableResume(boolean enableResume) {
        this.enableResume = enableResume;
    }

    public void setEnableAh(boolean enableAh) {
        this.enableAh = enableAh;
    }

    public void setEnableAm(boolean enableAm) {
        this.enableAm = enableAm;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }


    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }


    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isEnableBackDialog() {
        return enableBackDialog;
    }

    public int getResumeCount() {
        return resumeCount;
    }


    @Override
    public String getRefer() {
        return refer;
    }

    @Override
    public String getClickButtonTag() {
        return clickButtonTag;
    }


    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    public synchronized void incrementClickCount() {
        this.clickCount++;
    }

    public synchronized void incrementResumeCount() {
        this.resumeCount++;
    }


    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public long getDisplayTime() {
        long displayTime = this.displayTime;
        return displayTime == 0L ? createTime : displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    @Override
    public long getAdId() {
        return adId;
    }


    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }


    public int getErrorCode() {
        return errorCode;
    }


    public String getFileName() {
        return fileName;
    }


    public boolean isReadyToInstall() {
        return readyToInstall;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }


    @Override
    @AdBaseConstants.FunnelType
    public int getFunnelType() {
        return funnelType;
    }

    public void setFunnelType(final @AdBaseConstants.FunnelType int funnelType) {
        this.funnelType = funnelType;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setSafeDownload(boolean safeDownload) {
        this.safeDownload = safeDownload;
    }

    public boolean isSafeDownload() {
        return safeDownload;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getOpenUrl() {
        return openUrl;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    @Override
    public DownloadEventConfig getEventConfig() {
        return buildEventConfig();
    }

    @Override
    public DownloadController getDownloadController() {
        return buildDownloadController();
    }

    @Override
    public DownloadModel getDownloadModel() {
        return buildDownloadModel();
    }

    @Override
    public Object getExtraData() {
        return null;
    }

    @Override
    public List<String> getUrlList() {
        return null;
    }

    @Override
    public JSONObject getHeaderJson() {
        return null;
    }

    @Override
    public JSONObject getExtraJson() {
        return null;
    }

    @Override
    public JSONObject getSettingsJson() {
        return null;
    }

    @Override
    public int getScene() {
        return -1;
    }

    public void setAutoDownloadOnCardShow(boolean autoDownloadOnCardShow) {
        this.autoDownloadOnCardShow = autoDownloadOnCardShow;
    }


    public boolean isPatchApply() {
        return patchApply;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public boolean isInstalled() {
        return installed;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDirectDownload() {
        return directDownload;
    }

    public void setAppInstalled(boolean appInstalled) {
        this.appInstalled = appInstalled;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isAppInstalled() {
        return appInstalled;
    }

    public boolean isPendingCheck() {
        return pendingCheck;
    }

    public void setPendingCheck(boolean pendingCheck) {
        this.pendingCheck = pendingCheck;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    @Override
    public boolean isEnableNewActivity() {
        return enableNewActivity;
    }

    public static AdDownloadModel2 fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        AdDownloadModel2 adDownloadModel = new AdDownloadModel2();
        try {
            adDownloadModel.setAdId(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setExtraValue(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setLogExtra(object.optString(StringKeys.decode("")));
            adDownloadModel.setStatus(object.optInt(StringKeys.decode("")));

            adDownloadModel.setPackageName(object.optString(StringKeys.decode("")));
            adDownloadModel.setAd(object.optBoolean(StringKeys.decode(""), true));
            adDownloadModel.setCreateTime(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setVersionCode(object.optInt(StringKeys.decode("")));
            adDownloadModel.setVersionName(object.optString(StringKeys.decode("")));

            adDownloadModel.setSource(object.optInt(StringKeys.decode("")));
            adDownloadModel.setEnableV3Event(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.setDialogType(object.optInt(StringKeys.decode("")));
            adDownloadModel.setClickButtonTag(object.optString(StringKeys.decode("")));
            adDownloadModel.setRefer(object.optString(StringKeys.decode("")));
            adDownloadModel.setDownloadUrl(object.optString(StringKeys.decode("")));
            adDownloadModel.setEnableBackDialog(object.optBoolean(StringKeys.decode("")));


            adDownloadModel.ready.set(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.started.set(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.setErrorCode(object.optInt(StringKeys.decode("")));
            adDownloadModel.setSavePath(object.optString(StringKeys.decode("")));
            adDownloadModel.setOpenUrl(object.optString(StringKeys.decode("")));

            adDownloadModel.setLinkMode(object.optInt(StringKeys.decode("")));
            adDownloadModel.setDownloadMode(object.optInt(StringKeys.decode("")));
            adDownloadModel.setModelType(object.optInt(StringKeys.decode("")));
            adDownloadModel.setAppName(object.optString(StringKeys.decode("")));
            adDownloadModel.setAppIcon(object.optString(StringKeys.decode("")));

            adDownloadModel.setClickCount(object.optInt(StringKeys.decode(""), 0));
            adDownloadModel.setDisplayTime(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setResumeCount(object.optInt(StringKeys.decode("")));

            adDownloadModel.setFinishTime(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setStartTime(JsonUtils.getLong(object, StringKeys.decode("")));
            adDownloadModel.setRetryCount(object.optInt(StringKeys.decode("")));

            adDownloadModel.setFileName(object.optString(StringKeys.decode("")));
            adDownloadModel.setEventTime(object.optLong(StringKeys.decode("")));
            adDownloadModel.setDownloadedBytes(object.optLong(StringKeys.decode("")));

            adDownloadModel.setAppInstalled(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.setMimeType(object.optString(StringKeys.decode("")));
            adDownloadModel.setPatchApply(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.setShowNotification(object.optBoolean(StringKeys.decode("")));

            adDownloadModel.setFunnelType(object.optInt(StringKeys.decode(""), 1));
            adDownloadModel.setWebUrl(object.optString(StringKeys.decode("")));
            adDownloadModel.setShowComplianceDialog(object.optBoolean(StringKeys.decode(""), true));
            adDownloadModel.setAutoDownloadOnCardShow(object.optBoolean(StringKeys.decode("")));

            adDownloadModel.setEnableNewActivity(object.optInt(StringKeys.decode(""), 1) == 1);
            adDownloadModel.setEnableResume(object.optInt(StringKeys.decode(""), 1) == 1);
            adDownloadModel.setEnableAh(object.optInt(StringKeys.decode(""), 1) == 1);
            adDownloadModel.setEnableAm(object.optInt(StringKeys.decode(""), 1) == 1);

            adDownloadModel.setExtra(object.optJSONObject(StringKeys.decode("")));
            adDownloadModel.setSafeDownload(object.optBoolean(StringKeys.decode("")));
            adDownloadModel.setTaskKey(object.optString(StringKeys.decode("")));

        } catch (Exception e) {
            DownloadGlobals.getDownloadErrorListener().handleException(e, StringKeys.decode(""));
        }

        return adDownloadModel;
    }


    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringKeys.decode(""), adId);
            jo.put(StringKeys.decode(""), extraValue);
            jo.put(StringKeys.decode(""), logExtra);
            jo.put(StringKeys.decode(""), status);
            jo.put(StringKeys.decode(""), packageName);
            jo.put(StringKeys.decode(""), ad);
            jo.put(StringKeys.decode(""), createTime);
            jo.put(StringKeys.decode(""), extra);
            jo.put(StringKeys.decode(""), versionCode);
            jo.put(StringKeys.decode(""), versionName);

            jo.put(StringKeys.decode(""), source);
            jo.put(StringKeys.decode(""), enableV3Event);
            jo.put(StringKeys.decode(""), dialogType);
            jo.put(StringKeys.decode(""), clickButtonTag);
            jo.put(StringKeys.decode(""), refer);
            jo.put(StringKeys.decode(""), downloadUrl);
            jo.put(StringKeys.decode(""), enableBackDialog);
            jo.put(StringKeys.decode(""), ready.get());
            jo.put(StringKeys.decode(""), started.get());
            jo.put(StringKeys.decode(""), errorCode);
            jo.put(StringKeys.decode(""), savePath);
            jo.put(StringKeys.decode(""), openUrl);
            jo.put(StringKeys.decode(""), linkMode);
            jo.put(StringKeys.decode(""), downloadMode);
            jo.put(StringKeys.decode(""), modelType);
            jo.put(StringKeys.decode(""), appName);
            jo.put(StringKeys.decode(""), appIcon);
            jo.put(StringKeys.decode(""), clickCount);
            jo.put(StringKeys.decode(""), displayTime == 0L ? createTime : displayTime);
            jo.put(StringKeys.decode(""), resumeCount);
            jo.put(StringKeys.decode(""), finishTime);
            jo.put(StringKeys.decode(""), startTime);
            jo.put(StringKeys.decode(""), retryCount);
            jo.put(StringKeys.decode(""), appInstalled);
            jo.put(StringKeys.decode(""), mimeType);
            jo.put(StringKeys.decode(""), patchApply);
            jo.put(StringKeys.decode(""), fileName);
            jo.put(StringKeys.decode(""), downloadedBytes);
            jo.put(StringKeys.decode(""), eventTime);
            jo.put(StringKeys.decode(""), showNotification);
            jo.put(StringKeys.decode(""), funnelType);
            jo.put(StringKeys.decode(""), webUrl);
            jo.put(StringKeys.decode(""), showComplianceDialog);
            jo.put(StringKeys.decode(""), autoDownloadOnCardShow);
            jo.put(StringKeys.decode(""), enableNewActivity ? 1 : 0);
            jo.put(StringKeys.decode(""), enableResume ? 1 : 0);
            jo.put(StringKeys.decode(""), enableAh ? 1 : 0);
            jo.put(StringKeys.decode(""), enableAm ? 1 : 0);
            jo.putOpt(StringKeys.decode(""), safeDownload);
            jo.put(StringKeys.decode(""), taskKey);

        } catch (Exception e) {
            DownloadGlobals.getDownloadErrorListener().handleException(e, StringKeys.decode(""));
        }
        return jo;
    }

    public boolean safeDownload;

    // State of the download this model tracks, read and written by the download handlers.
    public int downloadId;
    public long timestamp;
    public long lastShowTime;
    public long lastClickTime;
    public JSONObject config;
    public boolean valid;
    public boolean opened;
    public long openTime;
    public String reportValue;
    public boolean retryEnabled;
    public boolean lowStorageHandled;
    public boolean completed;
    public int adType;
    public int downloadState;
    public boolean reserveEnabled;
    public long cacheTime;
    public int installStatus;
    public long diskSpace;
    public boolean installPending;
    public String label;
    public long uninstallTime;
    public boolean busy;
    public boolean wifiOnly;
    public boolean uninstallRetry;
    public String errorMessage;
    public boolean autoInstall;
    public long resumeTime;
    public int failedResumeCount;
    public boolean foregroundSwitched;
    public boolean installGuideShown;
    public boolean userClicked;
    public boolean delegated;
    public boolean needsDelegate;
    public boolean waitingForSpace;
    public long lastUpdate;
    public final AtomicBoolean checkFlag = new AtomicBoolean(false);
    public final AtomicBoolean notifyFlag = new AtomicBoolean(false);
    public final AtomicBoolean sent = new AtomicBoolean(false);

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public JSONObject getConfig() {
        return config;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isOpened() {
        return opened;
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getReportValue() {
        return reportValue;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isLowStorageHandled() {
        return lowStorageHandled;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getAdType() {
        return adType;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public void setDiskSpace(long diskSpace) {
        this.diskSpace = diskSpace;
    }

    public boolean isInstallPending() {
        return installPending;
    }

    public String getLabel() {
        return label;
    }

    public long getUninstallTime() {
        return uninstallTime;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public boolean isUninstallRetry() {
        return uninstallRetry;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public long getResumeTime() {
        return resumeTime;
    }

    public int getFailedResumeCount() {
        return failedResumeCount;
    }

    public void setFailedResumeCount(int failedResumeCount) {
        this.failedResumeCount = failedResumeCount;
    }

    public void setForegroundSwitched(boolean foregroundSwitched) {
        this.foregroundSwitched = foregroundSwitched;
    }

    public void setInstallGuideShown(boolean installGuideShown) {
        this.installGuideShown = installGuideShown;
    }

    public boolean isUserClicked() {
        return userClicked;
    }

    public boolean isDelegated() {
        return delegated;
    }

    public void setDelegated(boolean delegated) {
        this.delegated = delegated;
    }

    public boolean needsDelegate() {
        return needsDelegate;
    }

    public void setWaitingForSpace(boolean waitingForSpace) {
        this.waitingForSpace = waitingForSpace;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String statusLabel;

    public void setStatus(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setExtra(String extra) {
        try {
            this.extra = new JSONObject(extra);
        } catch (Exception e) {
            this.extra = null;
        }
    }

    public void setDownloadBytes(long downloadBytes) {
        this.downloadedBytes = downloadBytes;
    }

    public void setPackageInstalled(boolean packageInstalled) {
        this.appInstalled = packageInstalled;
    }

    public void setPending(boolean pending) {
        this.pendingCheck = pending;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getAvailableBytes() {
        return diskSpace;
    }

    public String getAdName() {
        return appName;
    }

    public String getName() {
        return appName;
    }

    public String getStringId() {
        return downloadUrl;
    }

    public String getLogExtraId() {
        return logExtra;
    }

    public String getEventTag() {
        return clickButtonTag;
    }

    public DownloadModel getModelInfo() {
        return getDownloadModel();
    }

    public void refresh() {
        this.timestamp = System.currentTimeMillis();
    }

    public void updateStatus() {
        this.lastUpdate = System.currentTimeMillis();
    }
}
