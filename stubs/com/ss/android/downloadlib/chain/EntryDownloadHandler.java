package com.ss.android.downloadlib.chain;

import com.ss.android.socialbase.appdownloader.handler.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.handler.ChainCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.downloadlib.chain.EntryDownloadHandler (the download SDK; written from its callers in this tree): a step of the download handler chain; no checks of its own run here, it passes on. */
public class EntryDownloadHandler implements AppDownloadManager {
    @Override
    public void handleDownload(DownloadInfo info, ChainCallback callback) {
        if (callback != null) {
            callback.onNext();
        }
    }
}
