package com.ss.android.socialbase.downloader.constants;

/** Stand-in for com.ss.android.socialbase.downloader.constants.DownloadConstants (written from its callers in this tree). */
public class DownloadConstants {
    public static final String UPPER_OPPO = "OPPO";
    public static final String LOWER_OPPO = "oppo";
}
