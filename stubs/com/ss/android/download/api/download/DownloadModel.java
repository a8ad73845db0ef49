package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.model.j_2;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** Stand-in for com.ss.android.download.api.download.DownloadModel (the download SDK; written from its callers in this tree): what an ad download is about. */
public interface DownloadModel {
    long getId();

    String getDownloadUrl();

    List<String> getBackupUrls();

    String getNotificationJumpUrl();

    String getMd5();

    long getExpectFileLength();

    long getExtraValue();

    String getName();

    String getMimeType();

    Map<String, String> getHeaders();

    boolean isShowToast();

    boolean isShowNotification();

    boolean isNeedWifi();

    String getLogExtra();

    String getPackageName();

    String getAppIcon();

    JSONObject getExtra();

    boolean isAd();

    int getVersionCode();

    String getVersionName();

    String getFilePath();

    String getFileName();

    DeepLink getDeepLink();

    List<String> getClickTrackUrl();

    int getModelType();

    int getFunnelType();

    int getExecutorGroup();

    boolean isInExternalPublicDir();

    boolean isVisibleInDownloadsUi();

    boolean isAutoInstall();

    boolean autoInstallWithoutNotification();

    boolean distinctDir();

    boolean enablePause();

    boolean needIndependentProcess();

    boolean shouldDownloadWithPatchApply();

    String getStartToast();

    String getSdkMonitorScene();

    JSONObject getDownloadSettings();

    j_2 getQuickAppModel();

    IDownloadFileUriProvider getDownloadFileUriProvider();

    DownloadModel setFilePath(String filePath);

    void forceWifi();

    void forceHideToast();

    void forceHideNotification();
}
