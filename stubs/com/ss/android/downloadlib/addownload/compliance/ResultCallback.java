package com.ss.android.downloadlib.addownload.compliance;

/** Stand-in for com.ss.android.downloadlib.addownload.compliance.ResultCallback (the download SDK; written from its callers in this tree): the outcome of a compliance check. */
public interface ResultCallback {
    void onSuccess(String realUrl);

    void onFailure();

    default void onFail() {
        onFailure();
    }
}
