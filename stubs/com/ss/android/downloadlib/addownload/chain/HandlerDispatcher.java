package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.info.AdDownloadModel2;

/** Stand-in for com.ss.android.downloadlib.addownload.chain.HandlerDispatcher (the download SDK; written from its callers in this tree): the prompts before pausing a download; no prompt step runs here, so it goes on at once. */
public class HandlerDispatcher {
    public static final HandlerDispatcher instance = new HandlerDispatcher();

    public static HandlerDispatcher getInstance() {
        return instance;
    }

    public void dispatch(AdDownloadModel2 model, int status, ContinueListener listener) {
        if (listener != null) {
            listener.onContinue(model);
        }
    }
}
