package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class IntCallbackHandler implements BridgeHandler {

    public IntListener intListener;

    public IntCallbackHandler(IntListener intListener) {
        this.intListener = intListener;
    }

    public interface IntListener {
        void onValue(int i);
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        if (this.intListener != null) {
            int i = 0;
            try {
                i = new JSONObject(str).optInt(StringKeys.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.intListener.onValue(i);
        }
    }

    @Override
    public final void onDestroy() {
        this.intListener = null;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }
}
