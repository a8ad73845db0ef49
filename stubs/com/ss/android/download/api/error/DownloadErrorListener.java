package com.ss.android.download.api.error;

/** Stand-in for com.ss.android.download.api.error.DownloadErrorListener (the download SDK; written from its callers in this tree): told of errors, under the names its callers use. */
public interface DownloadErrorListener {
    void onError(Throwable throwable, String message);

    default void reportException(Throwable throwable, String message) {
        onError(throwable, message);
    }

    default void reportThrowable(Throwable throwable, String message) {
        onError(throwable, message);
    }

    default void handleException(Throwable throwable, String message) {
        onError(throwable, message);
    }
}
