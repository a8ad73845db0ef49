package com.chaos.library;

/**
 * What a plugin call sends back to the web page: its status and message.
 */
public class PluginResult {
    public enum Status {
        OK,
        ERROR
    }

    public final Status status;
    public final String message;
    /** Whether the page's callback stays for more results. */
    public boolean keepCallback;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
