package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebPlayStatus;
import com.kwad.sdk.core.webview.jsbridge.PushController;

public final class ToggleHandler extends BaseHandler {
    public boolean enabled = true;

    public final void sendIfEnabled(WebPlayStatus webPlayStatus) {
        if (enabled) {
            super.send(webPlayStatus);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        super.handle(str, jsPushResultCallback);
    }
}
