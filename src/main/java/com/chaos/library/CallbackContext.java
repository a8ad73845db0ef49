package com.chaos.library;

/**
 * The way back to the web page for one plugin call: keeps the results sent.
 */
public class CallbackContext {
    public final String callbackId;
    public volatile PluginResult lastResult;

    public CallbackContext() {
        this("");
    }

    public CallbackContext(String callbackId) {
        this.callbackId = callbackId;
    }

    public void sendPluginResult(PluginResult result) {
        lastResult = result;
    }
}
