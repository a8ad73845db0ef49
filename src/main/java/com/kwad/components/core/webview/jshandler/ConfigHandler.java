package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

public final class ConfigHandler implements PushCore {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        jsPushResultCallback.onSuccess(ConfigManager.getConfig());
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}
