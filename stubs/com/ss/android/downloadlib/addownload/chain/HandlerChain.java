package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.prompt.CancelListener;

/** Stand-in for com.ss.android.downloadlib.addownload.chain.HandlerChain (the download SDK; written from its callers in this tree): the prompts before pausing a download; no prompt step runs here, so it goes on at once. */
public class HandlerChain {
    public static final HandlerChain instance = new HandlerChain();

    public static HandlerChain getInstance() {
        return instance;
    }

    public void dispatch(AdDownloadModel2 model, int status, ContinueListener listener, CancelListener cancelListener) {
        if (listener != null) {
            listener.onContinue(model);
        }
    }
}
