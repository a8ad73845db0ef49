package com.ss.android.download.api.download;

/** Stand-in for com.ss.android.download.api.download.DownloadController (the download SDK; written from its callers in this tree): how an ad download behaves. */
public interface DownloadController {
    int getLinkMode();

    void setLinkMode(int linkMode);

    int getDownloadMode();

    void setDownloadMode(int downloadMode);

    boolean isEnableBackDialog();

    boolean enableNewActivity();

    void setEnableNewActivity(boolean enableNewActivity);

    boolean enableShowComplianceDialog();

    boolean enableAH();

    boolean enableAM();

    boolean isAutoDownloadOnCardShow();

    boolean isEnableMultipleDownload();

    boolean shouldUseNewWebView();
}
