package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.data.WebViewFieldInfo;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import app.ads.util.StringKeys;

public final class ValueReplyHandler implements BridgeHandler {

    public int value;

    public ValueReplyHandler(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        WebViewFieldInfo fieldInfo = new WebViewFieldInfo();
        fieldInfo.value = value;
        remoteCallback.onSuccess(fieldInfo);
    }

    @Override
    public final void onDestroy() {
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }
}
