package com.ss.android.socialbase.appdownloader.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.listener.AppDownloadListener (written from its callers in this tree). */
public interface AppDownloadListener {
    void onError(DownloadInfo downloadInfo, BaseException e, int code);
}
