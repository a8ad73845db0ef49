package com.ss.android.socialbase.downloader.depend;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceHandler (written from its callers in this tree). */
public interface IDownloadDiskSpaceHandler {
    boolean cleanUpDisk(long maxReserve, long requiredBytes, IDownloadDiskSpaceCallback callback);
}
