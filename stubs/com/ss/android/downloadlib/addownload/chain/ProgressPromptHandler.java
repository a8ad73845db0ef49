package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadlib.addownload.prompt.ActionCallback;
import com.ss.android.downloadlib.addownload.prompt.CancelListener;

/** Stand-in for com.ss.android.downloadlib.addownload.chain.ProgressPromptHandler (the download SDK; written from its callers in this tree): holds the callbacks of the prompt it shows; no prompt step runs here, so none is pending unless set. */
public class ProgressPromptHandler {
    public static volatile ActionCallback callback;
    public static volatile CancelListener cancelListener;

    public static ActionCallback getCallback() {
        return callback;
    }

    public static CancelListener getCancelListener() {
        return cancelListener;
    }
}
