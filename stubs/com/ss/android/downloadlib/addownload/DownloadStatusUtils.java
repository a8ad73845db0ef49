package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;

/** Stand-in for the download SDK's status helper under this name (the download SDK; written from its callers in this tree): see {@link DownloadStatus}. */
public class DownloadStatusUtils {
    public static boolean isDownloading(int status) {
        return DownloadStatus.isDownloading(status);
    }
}
