package com.ss.android.download.api.report;

/** Stand-in for com.ss.android.download.api.report.ExceptionReporter (written from its callers in this tree). */
public interface ExceptionReporter {
    void reportThrowable(Throwable t, String msg);
}
