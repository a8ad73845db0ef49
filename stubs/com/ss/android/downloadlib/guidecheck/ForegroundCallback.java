package com.ss.android.downloadlib.guidecheck;

/** Stand-in for com.ss.android.downloadlib.guidecheck.ForegroundCallback (written from its callers in this tree). */
public interface ForegroundCallback {
    void onResult(boolean result);
}
