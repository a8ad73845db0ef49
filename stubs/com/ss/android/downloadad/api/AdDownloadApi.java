package com.ss.android.downloadad.api;

/** Stand-in for com.ss.android.downloadad.api.AdDownloadApi (the download SDK; written from its callers in this tree): the ad download event side of the SDK; no member of it is called in this tree. */
public interface AdDownloadApi {
}
