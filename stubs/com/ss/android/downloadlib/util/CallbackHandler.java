package com.ss.android.downloadlib.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stand-in for com.ss.android.downloadlib.util.CallbackHandler (the download SDK; written from its callers in this tree): a handler that hands its messages to a callback. */
public class CallbackHandler extends Handler {
    public final MessageCallback callback;

    /** Receives the handler's messages. */
    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    public CallbackHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
