package com.ss.android.downloadlib.addownload.prompt;

/** Stand-in for com.ss.android.downloadlib.addownload.prompt.CancelListener (written from its callers in this tree). */
public interface CancelListener {
    void delete();
}
