package com.ss.android.downloadlib.addownload;

/** Stand-in for com.ss.android.downloadlib.addownload.vf (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): the shown progress, as ProgressScaler scales it. */
public class vf {
    public static int if__3(int downloadId, int percent) {
        return ProgressScaler.scaleProgressPercent(downloadId, percent);
    }

    public static long if__4(int downloadId, long currentBytes, long totalBytes) {
        return ProgressScaler.scaleCurrentBytes(downloadId, currentBytes, totalBytes);
    }
}
