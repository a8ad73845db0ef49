package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import app.ads.util.StringKeys;

public class ReplayNotifyHandler implements BridgeHandler {

    public ReplayListener replayListener;

    public interface ReplayListener { }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        notifyReplay();
    }

    public void notifyReplay() {
        }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        this.replayListener = null;
    }
}
