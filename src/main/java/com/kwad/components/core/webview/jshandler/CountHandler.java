package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebPageState;
import com.kwad.sdk.core.webview.jsbridge.PushController;

public final class CountHandler extends BaseHandler {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        super.handle(str, jsPushResultCallback);
    }

    public final void sendCount(int i) {
        WebPageState webPageState = new WebPageState();
        webPageState.count = i;
        super.send(webPageState);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}
