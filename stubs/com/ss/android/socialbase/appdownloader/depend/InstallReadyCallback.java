package com.ss.android.socialbase.appdownloader.depend;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.InstallReadyCallback (written from its callers in this tree). */
public interface InstallReadyCallback {
    void onReady();
}
