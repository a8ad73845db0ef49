package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

/** Stand-in for com.ss.android.download.api.download.DownloadStatusChangeListener (the download SDK; written from its callers in this tree): the states of an ad download as the UI shows them. */
public interface DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadModel model, DownloadController controller);

    void onDownloadActive(DownloadShortInfo info, int percent);

    void onDownloadPaused(DownloadShortInfo info, int percent);

    void onDownloadFailed(DownloadShortInfo info);

    void onDownloadFinished(DownloadShortInfo info);

    void onInstalled(DownloadShortInfo info);
}
