package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.checker.DownloadChecker;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.ExecutorGroup;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadDepend;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadMonitorDepend;
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.IChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.IChunkCntCalculator;
import com.ss.android.socialbase.downloader.downloader.IRetryDelayTimeCalculator;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AppDownloadConfig2 {
    public boolean notificationVisible;
    public List<IDownloadCompleteHandler> completeHandlers;
    public String fallbackName;
    public IDownloadFileUriProvider uriProvider;
    public IDownloadMonitorDepend monitorDepend;
    public String cookie;
    public boolean background;
    public List<String> backupUrls;
    public boolean sequential;
    public boolean skipFileCheck;
    public boolean wifiOnly;
    public String userAgent;
    public EnqueueType enqueueType;
    public String destinationDir;
    public AbsNotificationItem notificationItem;
    public IDownloadDepend downloadDepend;
    public String notificationTitle;
    public JSONObject extras;
    public int priority;
    public List<HttpHeader> httpHeaders;
    public long delayMillis;
    public String downloadUrl;
    public boolean verifyEnabled;
    public boolean autoInstall;
    public int executorGroup;
    public IChunkAdjustCalculator chunkAdjuster;
    public int[] chunkRanges;
    public IChunkCntCalculator chunkCountCalculator;
    public DownloadChecker downloadChecker;
    public IRetryDelayTimeCalculator retryDelayCalculator;
    public String title;
    public boolean silentMode;
    public int maxConnections;
    public boolean deleteOnFail;
    public boolean autoStart;
    public int maxThreads;
    public String tempSuffix;
    public IDownloadDiskSpaceHandler diskSpaceHandler;
    public Activity activity;
    public IDownloadListener statusListener;
    public boolean breakpointResume;
    public long fileSize;
    public IDownloadListener downloadListener;
    public boolean ignoreCache;
    public boolean enabled;
    public boolean notifyEnabled;
    public String fileName;
    public boolean showProgress;
    public String referer;
    public boolean showWhenDone;
    public int bufferSize;
    public int retryCount;
    public INotificationClickCallback clickCallback;
    public boolean resumeEnabled;
    public Context context;
    public boolean chunkedDownload;
    public String appName;
    public boolean spaceCheckEnabled;
    public String packageName;

    public AppDownloadConfig2(@NonNull Context context, @NonNull String appName) {
        this.enabled = true;
        this.verifyEnabled = true;
        this.silentMode = false;
        this.maxThreads = 5;
        this.breakpointResume = true;
        this.enqueueType = EnqueueType.ENQUEUE_NONE;
        this.bufferSize = 150;
        this.fallbackName = StringKeys.decode("ABpJOQQCC008Ag9FTzsJTwtXMR8OA117HQAJUjQKBEdYJw4JA08w");
        this.sequential = true;
        this.completeHandlers = new ArrayList<IDownloadCompleteHandler>();
        this.autoStart = true;
        this.showProgress = true;
        this.context = context.getApplicationContext();
        this.appName = appName;
    }

    public IRetryDelayTimeCalculator getRetryDelayCalculator() {
        return this.retryDelayCalculator;
    }

    public boolean getResumeEnabled() {
        return this.resumeEnabled;
    }

    public IDownloadListener getStatusListener() {
        return this.statusListener;
    }

    public int[] getChunkRanges() {
        return this.chunkRanges;
    }

    public String getReferer() {
        return this.referer;
    }

    public IChunkCntCalculator getChunkCountCalculator() {
        return this.chunkCountCalculator;
    }

    public INotificationClickCallback getClickCallback() {
        return this.clickCallback;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return this.uriProvider;
    }

    public int getExecutorGroup() {
        return this.executorGroup;
    }

    public String getTempSuffix() {
        return this.tempSuffix;
    }

    public List<String> getBackupUrls() {
        return this.backupUrls;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public List<IDownloadCompleteHandler> getCompleteHandlers() {
        return this.completeHandlers;
    }

    public int getMaxThreads() {
        return this.maxThreads;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean getIgnoreCache() {
        return this.ignoreCache;
    }

    public boolean getAutoStart() {
        return this.autoStart;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getDestinationDir() {
        return this.destinationDir;
    }

    public String getFallbackName() {
        return this.fallbackName;
    }

    public String getAppName() {
        return this.appName;
    }

    public List<HttpHeader> getHttpHeaders() {
        return this.httpHeaders;
    }

    public boolean getDeleteOnFail() {
        return this.deleteOnFail;
    }

    public boolean getSilentMode() {
        return this.silentMode;
    }

    public int getMaxConnections() {
        return this.maxConnections;
    }

    public boolean getWifiOnly() {
        return this.wifiOnly;
    }

    public IDownloadDiskSpaceHandler getDiskSpaceHandler() {
        return this.diskSpaceHandler;
    }

    public IChunkAdjustCalculator getChunkAdjuster() {
        return this.chunkAdjuster;
    }

    public boolean getShowProgress() {
        return this.showProgress;
    }

    public boolean getAutoInstall() {
        return this.autoInstall;
    }

    public boolean getNotifyEnabled() {
        return this.notifyEnabled;
    }

    public EnqueueType getEnqueueType() {
        return this.enqueueType;
    }

    public boolean getBreakpointResume() {
        return this.breakpointResume;
    }

    public boolean getBackground() {
        return this.background;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public long getDelayMillis() {
        return this.delayMillis;
    }

    public boolean getSpaceCheckEnabled() {
        return this.spaceCheckEnabled;
    }

    public DownloadChecker getDownloadChecker() {
        return this.downloadChecker;
    }

    public boolean getSkipFileCheck() {
        return this.skipFileCheck;
    }

    public boolean getShowWhenDone() {
        return this.showWhenDone;
    }

    public boolean getSequential() {
        return this.sequential;
    }

    public String getNotificationTitle() {
        return this.notificationTitle;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public AbsNotificationItem getNotificationItem() {
        return this.notificationItem;
    }

    public String getTitle() {
        return this.title;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public IDownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public boolean getVerifyEnabled() {
        return this.verifyEnabled;
    }

    public IDownloadMonitorDepend getMonitorDepend() {
        return this.monitorDepend;
    }

    public String getCookie() {
        return this.cookie;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean getNotificationVisible() {
        return this.notificationVisible;
    }

    public boolean getChunkedDownload() {
        return this.chunkedDownload;
    }

    public IDownloadDepend getDownloadDepend() {
        return this.downloadDepend;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    public AppDownloadConfig2 setUserAgent(String userAgentString) {
        this.userAgent = userAgentString;
        return this;
    }

    public AppDownloadConfig2 setNotifyEnabled(boolean boolValue) {
        this.notifyEnabled = boolValue;
        return this;
    }

    public AppDownloadConfig2 setResumeEnabled(boolean boolValue) {
        this.resumeEnabled = boolValue;
        return this;
    }

    public void setPriority(int priorityIndex) {
        this.priority = priorityIndex;
    }

    public AppDownloadConfig2 setDownloadUrl(String urlString) {
        this.downloadUrl = urlString;
        return this;
    }

    public AppDownloadConfig2 setDestinationDir(String destDirPath) {
        this.destinationDir = destDirPath;
        return this;
    }

    public AppDownloadConfig2 setSequential(boolean boolValue) {
        this.sequential = boolValue;
        return this;
    }

    public AppDownloadConfig2 setFallbackName(String fileName) {
        this.fallbackName = fileName;
        return this;
    }

    public AppDownloadConfig2 setShowWhenDone(boolean boolValue) {
        this.showWhenDone = boolValue;
        return this;
    }

    public AppDownloadConfig2 setNotificationTitle(String titleString) {
        this.notificationTitle = titleString;
        return this;
    }

    public AppDownloadConfig2 setIgnoreCache(boolean boolValue) {
        this.ignoreCache = boolValue;
        return this;
    }

    public AppDownloadConfig2 setWifiOnly(boolean boolValue) {
        this.wifiOnly = boolValue;
        return this;
    }

    public AppDownloadConfig2 setTitle(String titleString) {
        this.title = titleString;
        return this;
    }

    public AppDownloadConfig2 setFileName(String fileNameString) {
        this.fileName = fileNameString;
        return this;
    }

    public AppDownloadConfig2 setAutoStart(boolean boolValue) {
        this.autoStart = boolValue;
        return this;
    }

    public AppDownloadConfig2 setPackageName(@NonNull String pkgName) {
        this.packageName = pkgName;
        return this;
    }

    public AppDownloadConfig2 setBreakpointResume(boolean boolValue) {
        this.breakpointResume = boolValue;
        return this;
    }

    public AppDownloadConfig2 setCookie(String cookieString) {
        this.cookie = cookieString;
        return this;
    }

    public AppDownloadConfig2 setChunkedDownload(boolean boolValue) {
        this.chunkedDownload = boolValue;
        return this;
    }

    public AppDownloadConfig2 setAutoInstall(boolean boolValue) {
        this.autoInstall = boolValue;
        return this;
    }

    public AppDownloadConfig2 setBackground(boolean boolValue) {
        this.background = boolValue;
        return this;
    }

    public AppDownloadConfig2 setReferer(String refererUrl) {
        this.referer = refererUrl;
        return this;
    }

    public AppDownloadConfig2 setDeleteOnFail(boolean boolValue) {
        this.deleteOnFail = boolValue;
        return this;
    }

    public AppDownloadConfig2 setTempSuffix(String suffixString) {
        this.tempSuffix = suffixString;
        return this;
    }

    public AppDownloadConfig2 setNotificationVisible(boolean boolValue) {
        this.notificationVisible = boolValue;
        return this;
    }

    public AppDownloadConfig2 setSkipFileCheck(boolean boolValue) {
        this.skipFileCheck = boolValue;
        return this;
    }

    public AppDownloadConfig2 setSilentMode(boolean boolValue) {
        this.silentMode = boolValue;
        return this;
    }

    public AppDownloadConfig2 setHttpHeaders(List<HttpHeader> headersList) {
        this.httpHeaders = headersList;
        return this;
    }

    public AppDownloadConfig2 setBufferSize(int sizeValue) {
        this.bufferSize = sizeValue;
        return this;
    }

    public AppDownloadConfig2 setExecutorGroup(@ExecutorGroup int groupConstant) {
        this.executorGroup = groupConstant;
        return this;
    }

    public AppDownloadConfig2 setMaxConnections(int connectionCount) {
        this.maxConnections = connectionCount;
        return this;
    }

    public AppDownloadConfig2 setMaxThreads(int threadCount) {
        this.maxThreads = threadCount;
        return this;
    }

    public AppDownloadConfig2 setRetryCount(int countValue) {
        this.retryCount = countValue;
        return this;
    }

    public AppDownloadConfig2 setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        return this;
    }

    public AppDownloadConfig2 setBackupUrls(List<String> urlList) {
        this.backupUrls = urlList;
        return this;
    }

    public AppDownloadConfig2 setStatusListener(IDownloadListener listener) {
        this.statusListener = listener;
        return this;
    }

    public AppDownloadConfig2 setDelayMillis(long delayTime) {
        this.delayMillis = delayTime;
        return this;
    }

    public AppDownloadConfig2 setEnqueueType(EnqueueType type) {
        this.enqueueType = type;
        return this;
    }

    public AppDownloadConfig2 setUriProvider(IDownloadFileUriProvider provider) {
        this.uriProvider = provider;
        return this;
    }

    public AppDownloadConfig2 setDiskSpaceHandler(IDownloadDiskSpaceHandler handler) {
        this.diskSpaceHandler = handler;
        return this;
    }

    public AppDownloadConfig2 setExtras(JSONObject jsonObject) {
        this.extras = jsonObject;
        return this;
    }

    public AppDownloadConfig2 addCompleteHandler(IDownloadCompleteHandler handler) {
        AppDownloadConfig2 config;
        synchronized (this.completeHandlers) {
            if (handler != null) {
                if (!this.completeHandlers.contains(handler)) {
                    this.completeHandlers.add(handler);
                    config = this;
                    return config;
                }
            }
            config = this;
            return config;
        }
    }

}
