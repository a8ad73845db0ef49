package com.ss.android.downloadlib.addownload.cleanup;

/** Stand-in for com.ss.android.downloadlib.addownload.cleanup.CleanCallback (written from its callers in this tree). */
public interface CleanCallback {
}
