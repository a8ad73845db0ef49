package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.data.WebViewFlagState;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PayloadHandler implements BridgeHandler {

    public PayloadListener payloadListener;

    public final void setPayloadListener(PayloadListener payloadListener) {
        this.payloadListener = payloadListener;
    }

    public interface PayloadListener {
        void onPayload(WebViewFlagState webViewFlagState);
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        WebViewFlagState webViewFlagState = new WebViewFlagState();
        try {
            webViewFlagState.parseJson(new JSONObject(str));
            if (this.payloadListener != null) {
                this.payloadListener.onPayload(webViewFlagState);
                return;
            }
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        this.payloadListener = null;
    }
}
