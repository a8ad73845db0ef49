package com.ss.android.socialbase.downloader.model;

import android.content.pm.PackageInfo;

import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.exception.BaseException;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.ss.android.socialbase.downloader.model.DownloadInfo (the download SDK's task record;
 * written from its callers in this tree): one download, its target file, bytes and status.
 */
public class DownloadInfo {
    public int id;
    public String url;
    public String name;
    public String title;
    public String savePath;
    public String tempPath;
    public String mimeType;
    public String packageName;
    public String filePackageName;
    public String md5;
    public String extra;
    public String iconUrl;
    public String downloadSettingString;
    public String retryDelayTimeArray;
    public int status;
    public int realStatus;
    public long curBytes;
    public long totalBytes;
    public long expectFileLength;
    public int appVersionCode;
    public int retryCount;
    public int curRetryTime;
    public int backUpUrlRetryCount;
    public int chunkCount = 1;
    public int maxProgressCount;
    public int minProgressTimeMsInterval;
    public int executorGroup;
    public int httpStatusCode;
    public int failedResumeCount;
    public int uninstallResumeCount;
    public int retryScheduleCount;
    public long downloadTime;
    public long realDownloadTime;
    public long firstSpeedTime;
    public long downloadPrepareTime;
    public long allConnectTime;
    public boolean onlyWifi;
    public boolean force;
    public boolean autoInstall;
    public boolean autoInstallWithoutNotification;
    public boolean autoResumed;
    public boolean showNotification = true;
    public boolean showNotificationForNetworkResumed;
    public boolean pauseReserveOnWifi;
    public boolean downloadFromReserveWifi;
    public boolean needHttpsToHttpRetry;
    public boolean needDefaultHttpServiceBackUp;
    public boolean needReuseFirstConnection;
    public boolean needIndependentProcess;
    public boolean needRetryDelay;
    public boolean headConnectionAvailable = true;
    public boolean needChunkDowngradeRetry;
    public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    public List<String> backUpUrls;
    public List<HttpHeader> extraHeaders;
    public BaseException headConnectionException;
    public PackageInfo packageInfo;

    public final JSONObject dbJsonData = new JSONObject();

    public DownloadInfo() {
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTempPath() {
        return tempPath != null ? tempPath : savePath;
    }

    public String getTempName() {
        return name == null ? null : name + ".tp";
    }

    public String getTargetFilePath() {
        return savePath == null || name == null ? null : new File(savePath, name).getAbsolutePath();
    }

    public String getTempFilePath() {
        return getTempPath() == null || getTempName() == null ? null : new File(getTempPath(), getTempName()).getAbsolutePath();
    }

    public boolean isSavePathRedirected() {
        return false;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePackageName() {
        return filePackageName;
    }

    public void setFilePackageName(String filePackageName) {
        this.filePackageName = filePackageName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int checkMd5Status() {
        return md5 == null || md5.isEmpty() ? 5 : 0;
    }

    public int getTTMd5CheckStatus() {
        return checkMd5Status();
    }

    public String getExtra() {
        return extra;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDownloadSettingString() {
        return downloadSettingString;
    }

    public String getRetryDelayTimeArray() {
        return retryDelayTimeArray;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        this.realStatus = status;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getExpectFileLength() {
        return expectFileLength;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getCurRetryTime() {
        return curRetryTime;
    }

    public int getCurRetryTimeInTotal() {
        return curRetryTime;
    }

    public int getTotalRetryCount() {
        return retryCount + backUpUrlRetryCount;
    }

    public int getBackUpUrlRetryCount() {
        return backUpUrlRetryCount;
    }

    public List<String> getBackUpUrls() {
        return backUpUrls;
    }

    public int getCurBackUpUrlIndex() {
        return -1;
    }

    public boolean isBackUpUrlUsed() {
        return false;
    }

    public int getChunkCount() {
        return chunkCount;
    }

    public int getMaxProgressCount() {
        return maxProgressCount;
    }

    public int getMinProgressTimeMsInterval() {
        return minProgressTimeMsInterval;
    }

    public int getExecutorGroup() {
        return executorGroup;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public List<HttpHeader> getExtraHeaders() {
        return extraHeaders;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public BaseException getHeadConnectionException() {
        return headConnectionException;
    }

    public int getFailedResumeCount() {
        return failedResumeCount;
    }

    public int getUninstallResumeCount() {
        return uninstallResumeCount;
    }

    public int getRetryScheduleCount() {
        return retryScheduleCount;
    }

    public long getDownloadTime() {
        return downloadTime;
    }

    public void updateDownloadTime() {
        downloadTime = System.currentTimeMillis();
    }

    public long getRealDownloadTime() {
        return realDownloadTime;
    }

    public long getFirstSpeedTime() {
        return firstSpeedTime;
    }

    public long getDownloadPrepareTime() {
        return downloadPrepareTime;
    }

    public long getAllConnectTime() {
        return allConnectTime;
    }

    public String getNetworkQuality() {
        return "";
    }

    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isAutoInstallWithoutNotification() {
        return autoInstallWithoutNotification;
    }

    public boolean isAutoResumed() {
        return autoResumed;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowNotificationForNetworkResumed() {
        return showNotificationForNetworkResumed;
    }

    public boolean isPauseReserveOnWifi() {
        return pauseReserveOnWifi;
    }

    public boolean hasPauseReservedOnWifi() {
        return pauseReserveOnWifi;
    }

    public void startPauseReserveOnWifi() {
        pauseReserveOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReserveOnWifi = false;
    }

    public boolean isDownloadFromReserveWifi() {
        return downloadFromReserveWifi;
    }

    public void setDownloadFromReserveWifi(boolean downloadFromReserveWifi) {
        this.downloadFromReserveWifi = downloadFromReserveWifi;
    }

    public boolean isNeedHttpsToHttpRetry() {
        return needHttpsToHttpRetry;
    }

    public boolean isHttpsToHttpRetryUsed() {
        return false;
    }

    public boolean isNeedDefaultHttpServiceBackUp() {
        return needDefaultHttpServiceBackUp;
    }

    public boolean isNeedReuseFirstConnection() {
        return needReuseFirstConnection;
    }

    public boolean isNeedIndependentProcess() {
        return needIndependentProcess;
    }

    public boolean isNeedRetryDelay() {
        return needRetryDelay;
    }

    public boolean isHeadConnectionAvailable() {
        return headConnectionAvailable;
    }

    public boolean isNeedChunkDowngradeRetry() {
        return needChunkDowngradeRetry;
    }

    public boolean isChunkDowngradeRetryUsed() {
        return false;
    }

    public boolean isRwConcurrent() {
        return false;
    }

    /** Download over: succeeded, failed or cancelled. */
    public boolean isDownloadOverStatus() {
        return status == -3 || status == -1 || status == -4;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public final java.util.Map<String, Object> tempCacheData = new java.util.concurrent.ConcurrentHashMap<>();
    public int linkMode;

    public java.util.Map<String, Object> getTempCacheData() {
        return tempCacheData;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public void safePutToDBJsonData(String key, String value) {
        try {
            dbJsonData.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public String getDBJsonString(String key) {
        return dbJsonData.optString(key, null);
    }

    public void setSpValue(String key, String value) {
        safePutToDBJsonData(key, value);
    }

    public int getSpIntVal(String key) {
        return dbJsonData.optInt(key);
    }

    /** Builder of a task record from its url. */
    public static class Builder {
        public final DownloadInfo info = new DownloadInfo();

        public Builder(String url) {
            info.url = url;
        }

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public Builder savePath(String savePath) {
            info.savePath = savePath;
            return this;
        }

        public DownloadInfo build() {
            return info;
        }
    }

    public int preconnectLevel;

    public int getPreconnectLevel() {
        return preconnectLevel;
    }
}
