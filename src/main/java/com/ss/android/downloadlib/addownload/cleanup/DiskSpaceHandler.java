package com.ss.android.downloadlib.addownload.cleanup;

import com.ss.android.downloadlib.AppDownloadEventHandler;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import app.ads.util.StringKeys;

/**
 * Frees disk space for the download engine when it runs low.
 *
 * <p>Cleans stale temporary files and old succeeded-download files. If the
 * space is still not enough, it waits for a configured time and measures
 * again. The outcome and timings are then reported.</p>
 */
public class DiskSpaceHandler implements IDownloadDiskSpaceHandler {

    public int downloadId;

    @Override
    public boolean cleanUpDisk(long maxReserve, long requiredBytes, IDownloadDiskSpaceCallback callback) {
        DownloadSetting settings = DownloadSetting.obtain(downloadId);

        if (!isCleanupDue(settings)) {
            return false;
        }

        long cleanupMs = System.currentTimeMillis();
        DownloadCacheManager.getInstance().markCleanTime();

        long bytesBeforeClean = AppUtils2.getAvailableExternalSpace(0);
        cleanExpiredFiles();
        long bytesAfterClean = AppUtils2.getAvailableExternalSpace(0);
        long cleanupElapsed = System.currentTimeMillis() - cleanupMs;

        // If still short of space, wait and measure again
        long waitMs;
        if (bytesAfterClean < requiredBytes) {
            waitMs = sleepBeforeClean(settings);
            if (waitMs > 0) {
                bytesAfterClean = AppUtils2.getAvailableExternalSpace(0);
            }
        } else {
            waitMs = 0L;
        }

        AdEventLogger.log(StringKeys.decode(""),
                new StringBuilder(StringKeys.decode(""))
                        .append(requiredBytes).append(StringKeys.decode(""))
                        .append(bytesAfterClean).append(StringKeys.decode(""))
                        .append(bytesAfterClean - bytesBeforeClean).toString(), null);

        reportCleanResult(bytesBeforeClean, bytesAfterClean, requiredBytes, cleanupElapsed, waitMs);

        if (bytesAfterClean < requiredBytes) {
            return false;
        }

        if (callback != null)
            callback.onDiskCleaned();

        return true;
    }

    /**
     * Sets the download ID this handler works for.
     */
    public void setDownloadId(int id) {
        this.downloadId = id;
    }

    /**
     * Checks that cleanup is enabled and that the minimum interval since the
     * last cleanup has passed.
     */
    private boolean isCleanupDue(DownloadSetting settings) {
        int enabled = settings.optInt(StringKeys.decode(""), 0);
        if (enabled != 1) {
            return false;
        }

        long minInterval = settings.optLong(StringKeys.decode(""), 10 * 60 * 1000);
        long lastClean = DownloadCacheManager.getInstance().getLastCleanTime();
        long timeSinceClean = System.currentTimeMillis() - lastClean;

        if (timeSinceClean < minInterval) {
            return false;
        }

        return true;
    }

    /**
     * Waits for a configured time, at most 5 seconds, and returns how long it waited.
     */
    private long sleepBeforeClean(DownloadSetting settings) {
        long waitMs = settings.optLong(StringKeys.decode(""), 0L);
        if (waitMs <= 0)
            return 0L;

        if (waitMs > 5000L) {
            waitMs = 5000L;
        }

        AdEventLogger.log(StringKeys.decode(""),
                StringKeys.decode("")
                        .concat(String.valueOf(waitMs)), null);

        try {
            Thread.sleep(waitMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        AdEventLogger.log(StringKeys.decode(""),
                StringKeys.decode(""), null);

        return waitMs;
    }

    /**
     * Clears stale temp files of unfinished downloads and old succeeded-download files.
     */
    private void cleanExpiredFiles() {
        DownloadGlobals.getAdEventTracker();
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanSucceededFiles();
    }

    /**
     * Reports the space and timing figures of the cleanup for the current download.
     */
    private void reportCleanResult(long before, long after, long required, long cleanDurationMs, long waitDurationMs) {
        Downloader downloader = Downloader.getInstance(DownloadGlobals.getContext());
        DownloadInfo info = downloader.getDownloadInfo(downloadId);
        if (info == null) {
            return;
        }

        boolean success = after > required;
        try {
            AppDownloadEventHandler.getInstance()
                    .reportTimingStats(info, before, after, required, cleanDurationMs, waitDurationMs, success);
        } catch (Exception logException) {
            logException.printStackTrace();
        }
    }
}
