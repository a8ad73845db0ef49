package com.ss.android.socialbase.downloader.depend;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadMonitorDepend (written from its callers in this tree). */
public class IDownloadMonitorDepend {
}
