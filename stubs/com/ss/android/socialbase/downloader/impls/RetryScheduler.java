package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.appdownloader.RetryJobSchedulerService;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

/**
 * Stand-in for com.ss.android.socialbase.downloader.impls.RetryScheduler (the download SDK; written from its
 * callers in this tree): the scheduled retry of a download that failed on the network or waits for Wi-Fi.
 * tryStartScheduleRetry hands it to the app's retry job (RetryJobSchedulerService, which calls doSchedulerRetry
 * when its network is there) and, while the process lives, retries it after the same delay itself. The delay
 * grows with each retry of the download; a download is retried at most {@link #MAX_SCHEDULE_COUNT} times.
 */
public class RetryScheduler {
    public static final RetryScheduler instance = new RetryScheduler();

    public static final int MAX_SCHEDULE_COUNT = 3;
    public static final long RETRY_INTERVAL_MS = 10000L;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static RetryScheduler getInstance() {
        return instance;
    }

    /** Restarts the download if it still failed or waits for Wi-Fi, and its network is there. */
    public void doSchedulerRetry(int downloadId) {
        Context context = DownloadComponentManager.getAppContext();
        Downloader downloader = Downloader.getInstance(context);
        DownloadInfo info = downloader.getDownloadInfo(downloadId);
        if (info == null || !(info.getStatus() == -1 || info.isPauseReserveOnWifi())) {
            return;
        }
        if (needsUnmetered(info) && !DownloadUtils.isWifi(context)) {
            return;
        }
        RetryJobSchedulerService.cancelJob(downloadId);
        info.retryScheduleCount++;
        downloader.restart(downloadId);
    }

    public void tryStartScheduleRetry(DownloadInfo info) {
        if (info == null || info.getRetryScheduleCount() >= MAX_SCHEDULE_COUNT) {
            return;
        }
        final int downloadId = info.getId();
        long delayMs = RETRY_INTERVAL_MS * (info.getRetryScheduleCount() + 1);
        RetryJobSchedulerService.scheduleRetry(info, delayMs, needsUnmetered(info), info.isPauseReserveOnWifi() ? 1 : 2);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doSchedulerRetry(downloadId);
            }
        }, delayMs);
    }

    private static boolean needsUnmetered(DownloadInfo info) {
        return info.isOnlyWifi() || info.isPauseReserveOnWifi();
    }
}
