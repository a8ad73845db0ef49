package com.ss.android.socialbase.downloader.constants;

/**
 * Stand-in for com.ss.android.socialbase.downloader.constants.DownloadStatus (written from its callers in
 * this tree): 1 pending, 2 prepared, 3 connected, 4 downloading, -2 paused, -3 succeeded, -1 failed, -4 cancelled.
 */
public class DownloadStatus {
    public static final int PENDING = 1;
    public static final int PREPARE = 2;
    public static final int START = 3;
    public static final int RUNNING = 4;
    public static final int PAUSED = -2;
    public static final int SUCCESSED = -3;
    public static final int FAILED = -1;
    public static final int CANCELED = -4;

    public static boolean isDownloadOver(int status) {
        return status == SUCCESSED || status == FAILED || status == CANCELED;
    }

    public static boolean isDownloading(int status) {
        return status > 0 && status != 11;
    }
}
