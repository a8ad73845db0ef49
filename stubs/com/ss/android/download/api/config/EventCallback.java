package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.EventCallback (the download SDK; written from its callers in this tree): lets the host take over download events. */
public interface EventCallback {
    boolean interceptsEvent();

    boolean shouldWaitForDownload(int downloadId, String url, boolean lowSpace, long requiredBytes);
}
