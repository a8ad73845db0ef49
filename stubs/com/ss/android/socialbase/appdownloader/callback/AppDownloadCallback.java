package com.ss.android.socialbase.appdownloader.callback;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Stand-in for com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback (the download SDK; written from its callers in this tree): the host's download
 * callback as the app downloader's services call it (see depend.AppDownloadCallback, which implements it).
 */
public interface AppDownloadCallback {
    void onDownloadCancelled(DownloadInfo info);

    void onPackageEvent(Context context, String packageName);

    void onDownloadEvent(int downloadId, int event, String packageName, int status, long downloadTime);

    void notifyInstallState(int downloadId, int event, String packageName, int status, long downloadTime);
}
