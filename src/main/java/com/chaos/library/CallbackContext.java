package com.chaos.library;

/**
 * The way back to the web page for one plugin call: keeps the results sent.
 */
public class CallbackContext {
    public final String callbackId;
    public volatile PluginResult lastResult;
    /** Takes the results to the page; none for a context of no page. */
    public final NativeToEngineQueue queue;

    public CallbackContext() {
        this("");
    }

    public CallbackContext(String callbackId) {
        this(callbackId, null);
    }

    public CallbackContext(String callbackId, NativeToEngineQueue queue) {
        this.callbackId = callbackId;
        this.queue = queue;
    }

    public void sendPluginResult(PluginResult result) {
        lastResult = result;
        if (queue != null) {
            queue.addResult(new ResultMessage(callbackId, result));
        }
    }
}
