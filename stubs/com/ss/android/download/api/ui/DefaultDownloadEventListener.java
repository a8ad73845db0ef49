package com.ss.android.download.api.ui;

import com.ss.android.download.api.config.DownloadEventListener;

/** Stand-in for com.ss.android.download.api.ui.DefaultDownloadEventListener (the download SDK; written from its callers in this tree): the default permission handler, {@link PermissionRequester}. */
public class DefaultDownloadEventListener extends PermissionRequester implements DownloadEventListener {
}
