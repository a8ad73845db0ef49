package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.data.WebViewResult;
import com.kwad.components.core.webview.bridge.handler.DataPushHandler;

import app.ads.util.StringKeys;

public final class StatusEventHandler extends DataPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public final void handleStatusEvent(WebViewResult webViewResult) {
        super.sendData(webViewResult);
    }
}
