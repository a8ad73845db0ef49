package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.j_2;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import org.json.JSONObject;
import java.util.List;
import java.util.Map;

/** Stand-in for com.ss.android.downloadad.api.download.AdDownloadModel (the download SDK; written from its callers in this tree): an ad download model, built with {@link Builder}. */
public class AdDownloadModel implements DownloadModel {
    public long id;
    public String downloadUrl;
    public List<String> backupUrls;
    public String notificationJumpUrl;
    public String md5;
    public long expectFileLength;
    public long extraValue;
    public String name;
    public String mimeType;
    public Map<String, String> headers;
    public boolean showToast = true;
    public boolean showNotification = true;
    public boolean needWifi;
    public String logExtra;
    public String packageName;
    public String appIcon;
    public JSONObject extra;
    public boolean ad = true;
    public int versionCode;
    public String versionName;
    public String filePath;
    public String fileName;
    public DeepLink deepLink;
    public List<String> clickTrackUrl;
    public int modelType;
    public int funnelType;
    public int executorGroup;
    public boolean inExternalPublicDir;
    public boolean visibleInDownloadsUi;
    public boolean autoInstall;
    public boolean autoInstallWithoutNotification;
    public boolean distinctDir;
    public boolean enablePause;
    public boolean needIndependentProcess;
    public boolean downloadWithPatchApply;
    public String startToast;
    public String sdkMonitorScene;
    public JSONObject downloadSettings;
    public j_2 quickAppModel;
    public IDownloadFileUriProvider downloadFileUriProvider;
    public String taskKey;
    public String appName;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public List<String> getBackupUrls() {
        return backupUrls;
    }

    @Override
    public String getNotificationJumpUrl() {
        return notificationJumpUrl;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public long getExpectFileLength() {
        return expectFileLength;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isShowToast() {
        return showToast;
    }

    @Override
    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public boolean isNeedWifi() {
        return needWifi;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public boolean isAd() {
        return ad;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public DeepLink getDeepLink() {
        return deepLink;
    }

    @Override
    public List<String> getClickTrackUrl() {
        return clickTrackUrl;
    }

    @Override
    public int getModelType() {
        return modelType;
    }

    @Override
    public int getFunnelType() {
        return funnelType;
    }

    @Override
    public int getExecutorGroup() {
        return executorGroup;
    }

    @Override
    public boolean isInExternalPublicDir() {
        return inExternalPublicDir;
    }

    @Override
    public boolean isVisibleInDownloadsUi() {
        return visibleInDownloadsUi;
    }

    @Override
    public boolean isAutoInstall() {
        return autoInstall;
    }

    @Override
    public boolean autoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }

    @Override
    public boolean distinctDir() {
        return distinctDir;
    }

    @Override
    public boolean enablePause() {
        return enablePause;
    }

    @Override
    public boolean needIndependentProcess() {
        return needIndependentProcess;
    }

    @Override
    public boolean shouldDownloadWithPatchApply() {
        return downloadWithPatchApply;
    }

    @Override
    public String getStartToast() {
        return startToast;
    }

    @Override
    public String getSdkMonitorScene() {
        return sdkMonitorScene;
    }

    @Override
    public JSONObject getDownloadSettings() {
        return downloadSettings;
    }

    @Override
    public j_2 getQuickAppModel() {
        return quickAppModel;
    }

    @Override
    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        return downloadFileUriProvider;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public AdDownloadModel setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Override
    public void forceWifi() {
        this.needWifi = true;
    }

    @Override
    public void forceHideToast() {
        this.showToast = false;
    }

    @Override
    public void forceHideNotification() {
        this.showNotification = false;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public void setFunnelType(int funnelType) {
        this.funnelType = funnelType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    /** Builds a AdDownloadModel. */
    public static class Builder {
        public final AdDownloadModel target = new AdDownloadModel();

        public Builder setAdId(long id) {
            target.id = id;
            return this;
        }

        public Builder setExtraValue(long extraValue) {
            target.extraValue = extraValue;
            return this;
        }

        public Builder setLogExtra(String logExtra) {
            target.logExtra = logExtra;
            return this;
        }

        public Builder setPackageName(String packageName) {
            target.packageName = packageName;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            target.extra = extra;
            return this;
        }

        public Builder setIsAd(boolean ad) {
            target.ad = ad;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            target.versionCode = versionCode;
            return this;
        }

        public Builder setVersionName(String versionName) {
            target.versionName = versionName;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            target.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setModelType(int modelType) {
            target.modelType = modelType;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            target.mimeType = mimeType;
            return this;
        }

        public Builder setAppName(String appName) {
            target.appName = appName;
            return this;
        }

        public Builder setAppIcon(String appIcon) {
            target.appIcon = appIcon;
            return this;
        }

        public Builder setTaskKey(String taskKey) {
            target.taskKey = taskKey;
            return this;
        }

        public Builder setDeepLink(DeepLink deepLink) {
            target.deepLink = deepLink;
            return this;
        }

        public Builder setFileName(String fileName) {
            target.fileName = fileName;
            return this;
        }

        public Builder setFilePath(String filePath) {
            target.filePath = filePath;
            return this;
        }

        public Builder setMd5(String md5) {
            target.md5 = md5;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            target.headers = headers;
            return this;
        }

        public Builder setNeedWifi(boolean needWifi) {
            target.needWifi = needWifi;
            return this;
        }

        public Builder setBackupUrls(List<String> backupUrls) {
            target.backupUrls = backupUrls;
            return this;
        }

        public AdDownloadModel build() {
            return target;
        }
    }
}
