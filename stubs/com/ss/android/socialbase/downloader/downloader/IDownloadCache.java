package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.downloader.IDownloadCache (written from its callers in this tree): the store of task records. */
public interface IDownloadCache {
    void updateDownloadInfo(DownloadInfo info);
}
