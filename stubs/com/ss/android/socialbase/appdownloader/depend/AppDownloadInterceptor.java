package com.ss.android.socialbase.appdownloader.depend;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.AppDownloadInterceptor (the download SDK; written from its callers in this tree): lets the host intercept download actions. */
public interface AppDownloadInterceptor extends com.ss.android.socialbase.appdownloader.callback.AppDownloadInterceptor {
}
