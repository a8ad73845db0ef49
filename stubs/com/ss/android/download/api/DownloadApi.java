package com.ss.android.download.api;

/** Stand-in for com.ss.android.download.api.DownloadApi (the download SDK; written from its callers in this tree): the plain download side of the SDK; no member of it is called in this tree. */
public interface DownloadApi {
}
