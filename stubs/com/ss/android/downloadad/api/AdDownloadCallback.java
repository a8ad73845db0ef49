package com.ss.android.downloadad.api;

/** Stand-in for com.ss.android.downloadad.api.AdDownloadCallback (the download SDK; written from its callers in this tree): checks the ad downloads' states when asked. */
public interface AdDownloadCallback extends AdDownloadApi {
    void scheduleCheck(int state);
}
