package com.ss.android.downloadlib.addownload.prompt;

/** Stand-in for com.ss.android.downloadlib.addownload.prompt.ActionCallback (written from its callers in this tree). */
public interface ActionCallback {
    void onConfirm();
    void onCancel();
}
