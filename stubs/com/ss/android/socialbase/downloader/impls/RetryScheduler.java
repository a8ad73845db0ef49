package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.impls.RetryScheduler (the download SDK; written from its callers in this tree): restarts failed downloads when asked. */
public class RetryScheduler {
    public static final RetryScheduler instance = new RetryScheduler();

    public static RetryScheduler getInstance() {
        return instance;
    }

    public void doSchedulerRetry(int downloadId) {
        Downloader downloader = Downloader.getInstance(DownloadComponentManager.getAppContext());
        DownloadInfo info = downloader.getDownloadInfo(downloadId);
        if (info != null && info.getStatus() == -1) {
            info.retryScheduleCount++;
            downloader.restart(downloadId);
        }
    }

    public void tryStartScheduleRetry(DownloadInfo info) {
        if (info != null) {
            doSchedulerRetry(info.getId());
        }
    }
}
