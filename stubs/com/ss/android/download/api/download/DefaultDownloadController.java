package com.ss.android.download.api.download;

import com.ss.android.downloadad.api.download.AdDownloadController;

/** Stand-in for com.ss.android.download.api.download.DefaultDownloadController (the download SDK; written from its callers in this tree): the controller with default settings. */
public class DefaultDownloadController extends AdDownloadController {
}
