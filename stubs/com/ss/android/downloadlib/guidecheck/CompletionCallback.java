package com.ss.android.downloadlib.guidecheck;

/** Stand-in for com.ss.android.downloadlib.guidecheck.CompletionCallback (written from its callers in this tree). */
public interface CompletionCallback {
    void onResult(boolean result);
}
