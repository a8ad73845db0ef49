package com.ss.android.socialbase.downloader.downloader;

/** Stand-in for com.ss.android.socialbase.downloader.downloader.IRetryDelayTimeCalculator (written from its callers in this tree). */
public class IRetryDelayTimeCalculator {
}
