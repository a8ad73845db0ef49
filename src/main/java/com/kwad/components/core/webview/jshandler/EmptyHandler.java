package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;

public class EmptyHandler extends BaseHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}
