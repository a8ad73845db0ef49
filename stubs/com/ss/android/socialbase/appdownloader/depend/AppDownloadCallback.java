package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Stand-in for com.ss.android.socialbase.appdownloader.depend.AppDownloadCallback (the download SDK; written from its callers in this tree): the host's download
 * callback; the names the app downloader calls lead to the ones the host implements.
 */
public interface AppDownloadCallback extends com.ss.android.socialbase.appdownloader.callback.AppDownloadCallback {
    void onInstalled(Context context, String packageName);

    void onDownloadStatusChanged(int downloadId, int event, String packageName, int status, long downloadTime);

    boolean handleInterception(int downloadId, boolean inTime);

    void onDownloadEnd(DownloadInfo info);

    void onPackageChanged(int downloadId, int event, String packageName, String filePackageName, String extra);

    boolean isInstallEnabled();

    default boolean interceptInstall(int downloadId, boolean inTime) {
        return handleInterception(downloadId, inTime);
    }

    default void onNotificationEvent(int downloadId, int event, String packageName, String filePackageName, String extra) {
        onPackageChanged(downloadId, event, packageName, filePackageName, extra);
    }

    default boolean shouldIntercept() {
        return isInstallEnabled();
    }

    @Override
    default void onDownloadCancelled(DownloadInfo info) {
        onDownloadEnd(info);
    }

    @Override
    default void onPackageEvent(Context context, String packageName) {
        onInstalled(context, packageName);
    }

    @Override
    default void onDownloadEvent(int downloadId, int event, String packageName, int status, long downloadTime) {
        onDownloadStatusChanged(downloadId, event, packageName, status, downloadTime);
    }

    @Override
    default void notifyInstallState(int downloadId, int event, String packageName, int status, long downloadTime) {
        onDownloadStatusChanged(downloadId, event, packageName, status, downloadTime);
    }
}
