package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewForwardData;

public final class ForwardHandler extends BaseHandler {
    public final void forward(WebViewForwardData webViewForwardData) {
        super.send(webViewForwardData);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}
