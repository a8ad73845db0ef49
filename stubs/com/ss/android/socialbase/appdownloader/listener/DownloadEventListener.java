package com.ss.android.socialbase.appdownloader.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.listener.DownloadEventListener (written from its callers in this tree): told when a cached task changes. */
public interface DownloadEventListener {
    void onDownloadEvent(DownloadInfo info, boolean success);
}
