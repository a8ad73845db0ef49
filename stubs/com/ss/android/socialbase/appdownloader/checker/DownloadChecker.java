package com.ss.android.socialbase.appdownloader.checker;

/** Stand-in for com.ss.android.socialbase.appdownloader.checker.DownloadChecker (written from its callers in this tree). */
public class DownloadChecker {
}
