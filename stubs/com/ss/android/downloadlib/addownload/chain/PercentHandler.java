package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadlib.addownload.prompt.ActionCallback;

/** Stand-in for com.ss.android.downloadlib.addownload.chain.PercentHandler (the download SDK; written from its callers in this tree): holds the callback of the prompt it shows; no prompt step runs here, so none is pending unless set. */
public class PercentHandler {
    public static volatile ActionCallback pendingCallback;

    public static ActionCallback getPendingCallback() {
        return pendingCallback;
    }
}
