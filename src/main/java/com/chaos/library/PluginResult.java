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

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
