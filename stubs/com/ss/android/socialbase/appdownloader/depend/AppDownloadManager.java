package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.AppDownloadConfig2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.AppDownloadManager (written from its callers in this tree): the app downloader's entry. */
public interface AppDownloadManager {
    /** Starts the download the config describes; returns its id, 0 when it cannot start. */
    int registerDownload(AppDownloadConfig2 config);

    DownloadInfo findDownloadInfo(Context context, String url);

    String queryInstallState(String fileName, String mimeType);

    void beforeInstall(DownloadInfo info, InstallReadyCallback callback);
}
