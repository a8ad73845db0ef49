package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventListener (the download SDK; written from its callers in this tree): told of a download notification's events. */
public interface IDownloadNotificationEventListener {
    void onNotificationEvent(int event, DownloadInfo info, String packageName, String extra);

    String getNotifyProcessName();

    boolean interceptAfterNotificationSuccess(boolean success);
}
