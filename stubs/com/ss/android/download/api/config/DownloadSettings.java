package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.DownloadSettings (the download SDK; written from its callers in this tree): statistics switches of the host. */
public interface DownloadSettings {
    boolean isVersionCheckEnabled();
}
