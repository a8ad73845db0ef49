package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener (written from its callers in this tree). */
public interface IDownloadCacheSyncStatusListener {
    void onDownloadEvent(DownloadInfo downloadInfo, boolean isSuccess);
    void onStart();
    void onSuccess();
}
