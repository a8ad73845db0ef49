package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.DownloadUiHandler (the download SDK; written from its callers in this tree): shows the download SDK's toasts and dialogs (see {@link DownloadModelFactory}). */
public interface DownloadUiHandler extends DownloadModelFactory {
}
