package com.ss.android.downloadlib.exception;

/** Stand-in for com.ss.android.downloadlib.exception.ReportedException (the download SDK; written from its callers in this tree): rethrows a reported error in debug builds. */
public class ReportedException extends RuntimeException {
    public ReportedException(Throwable cause) {
        super(cause);
    }
}
