package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.DownloadConfig (the download SDK; written from its callers in this tree): a host config that may take over some urls. */
public interface DownloadConfig extends DownloadApiProvider {
}
