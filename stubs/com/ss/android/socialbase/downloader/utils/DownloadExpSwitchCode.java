package com.ss.android.socialbase.downloader.utils;

/** Stand-in for com.ss.android.socialbase.downloader.utils.DownloadExpSwitchCode (the download SDK; written from its callers in this tree): experiment switches; none is on. */
public class DownloadExpSwitchCode {
    public static boolean isSwitchEnable(int code) {
        return false;
    }
}
