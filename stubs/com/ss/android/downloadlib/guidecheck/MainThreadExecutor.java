package com.ss.android.downloadlib.guidecheck;

/** Stand-in for com.ss.android.downloadlib.guidecheck.MainThreadExecutor (written from its callers in this tree). */
public interface MainThreadExecutor {
    void onResult(boolean result);
}
