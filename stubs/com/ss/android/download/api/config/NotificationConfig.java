package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.NotificationConfig (the download SDK; written from its callers in this tree): the host's notification config. */
public interface NotificationConfig extends DownloadConfig {
}
