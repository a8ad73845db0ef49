package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.depend.INotificationClickCallback (the download SDK; written from its callers in this tree): may handle a notification click itself (true when it did). */
public interface INotificationClickCallback {
    boolean onClickWhenSuccess(DownloadInfo info);

    boolean onClickWhenInstalled(DownloadInfo info);

    boolean onClickWhenUnSuccess(DownloadInfo info);
}
