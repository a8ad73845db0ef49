package com.ss.android.socialbase.downloader.depend;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadDepend (written from its callers in this tree). */
public class IDownloadDepend {
}
