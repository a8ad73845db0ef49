package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener (written from its callers in this tree). */
public interface IReserveWifiStatusListener {
    void onStatusChanged(DownloadInfo info, int oldStatus, int newStatus);
}
