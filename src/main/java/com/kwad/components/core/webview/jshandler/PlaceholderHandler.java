package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

public class PlaceholderHandler implements PushCore {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        onHandle();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    public void onHandle() {
    }
}
