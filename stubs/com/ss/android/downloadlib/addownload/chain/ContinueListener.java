package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.info.AdDownloadModel2;

/** Stand-in for com.ss.android.downloadlib.addownload.chain.ContinueListener (written from its callers in this tree). */
public interface ContinueListener {
    void onContinue(AdDownloadModel2 model);
}
