package com.ss.android.socialbase.downloader.depend;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceCallback (the download SDK; written from its callers in this tree): told when space was freed. */
public interface IDownloadDiskSpaceCallback {
    void onDiskCleaned();
}
