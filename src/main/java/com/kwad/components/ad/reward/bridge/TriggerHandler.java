package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import app.ads.util.StringKeys;

public final class TriggerHandler implements BridgeHandler {

    public TriggerListener triggerListener;

    public final void setTriggerListener(TriggerListener triggerListener) {
        this.triggerListener = triggerListener;
    }

    @Override
    public final void onDestroy() {
        this.triggerListener = null;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    public interface TriggerListener {
        void onTriggered();
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        TriggerListener triggerListener = this.triggerListener;
        if (triggerListener != null) {
            triggerListener.onTriggered();
        }
    }
}
