package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import app.ads.util.StringKeys;

public class ActionNotifyHandler implements BridgeHandler {

    public NotifyListener notifyListener;

    public interface NotifyListener { }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        notifyAction();
    }

    public void notifyAction() {
        }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        this.notifyListener = null;
    }
}
