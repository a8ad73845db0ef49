package com.ss.android.download.api.download.listener;

import com.ss.android.download.api.download.callback.DownloadEventListener;

/** Stand-in for com.ss.android.download.api.download.listener.DownloadTaskListener (the download SDK; written from its callers in this tree): a listener the host registers for all ad downloads. */
public interface DownloadTaskListener extends DownloadEventListener {
}
