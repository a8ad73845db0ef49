package com.ss.android.downloadlib;

import com.ss.android.download.api.DownloadApi;

/** Stand-in for com.ss.android.downloadlib.DefaultDownloadApi (the download SDK; written from its callers in this tree): the default plain download API. */
public class DefaultDownloadApi implements DownloadApi {
}
