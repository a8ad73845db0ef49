package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.data.ConnectListener;
import com.kwad.components.core.webview.bridge.handler.DataPushHandler;

import app.ads.util.StringKeys;

public final class PageEventHandler extends DataPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public final void handlePageEvent(ConnectListener connectListener) {
        super.sendData(connectListener);
    }
}
