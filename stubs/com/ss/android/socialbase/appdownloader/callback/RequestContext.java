package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.appdownloader.callback.RequestContext (written from its callers in this tree). */
public interface RequestContext {
    void onDownloadStatusChanged(DownloadInfo downloadInfo, BaseException baseException, int status);
}
