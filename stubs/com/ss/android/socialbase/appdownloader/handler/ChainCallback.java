package com.ss.android.socialbase.appdownloader.handler;

/** Stand-in for com.ss.android.socialbase.appdownloader.handler.ChainCallback (written from its callers in this tree). */
public interface ChainCallback {
    void onNext();
}
