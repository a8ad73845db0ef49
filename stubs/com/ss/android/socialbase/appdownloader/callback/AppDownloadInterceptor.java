package com.ss.android.socialbase.appdownloader.callback;

/** Stand-in for com.ss.android.socialbase.appdownloader.callback.AppDownloadInterceptor (the download SDK; written from its callers in this tree): lets the host handle a download action itself. */
public interface AppDownloadInterceptor {
    boolean shouldHandle();
}
