package com.ss.android.socialbase.downloader.exception;

/** Stand-in for com.ss.android.socialbase.downloader.exception.BaseException (written from its callers in this tree): a download error with its code. */
public class BaseException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public BaseException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BaseException(int errorCode, Throwable cause) {
        this(errorCode, cause == null ? null : String.valueOf(cause.getMessage()));
        initCause(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
