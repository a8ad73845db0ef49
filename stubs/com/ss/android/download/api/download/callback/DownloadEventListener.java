package com.ss.android.download.api.download.callback;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.download.api.download.callback.DownloadEventListener (the download SDK; written from its callers in this tree): told of every ad download's events. */
public interface DownloadEventListener {
    void onModelEvent(DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig);

    void onDownloadCreated(DownloadInfo info);

    void onDownloadEvent(DownloadInfo info, String action);

    void onDownloadFailed(DownloadInfo info, BaseException e, String action);

    void onDownloadPaused(DownloadInfo info, String action);
}
