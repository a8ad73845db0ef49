package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadApi;

/** Stand-in for com.ss.android.download.api.config.DownloadApiProvider (the download SDK; written from its callers in this tree): hands a download API for the urls it supports. */
public interface DownloadApiProvider {
    boolean supports(String url);

    DownloadApi getDownloadApi(String url);
}
