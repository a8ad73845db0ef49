package com.ss.android.socialbase.appdownloader.handler;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.handler.AppDownloadManager (written from its callers in this tree). */
public interface AppDownloadManager {
    void handleDownload(DownloadInfo info, ChainCallback callback);
}
