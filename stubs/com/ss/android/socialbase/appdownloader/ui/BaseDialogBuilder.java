package com.ss.android.socialbase.appdownloader.ui;

/** Stand-in for com.ss.android.socialbase.appdownloader.ui.BaseDialogBuilder (the download SDK; written from its callers in this tree): base of the app downloader's dialog builders. */
public abstract class BaseDialogBuilder implements DialogBuilder {
}
