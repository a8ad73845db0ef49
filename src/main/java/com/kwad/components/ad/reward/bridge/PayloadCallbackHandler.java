package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.data.WebViewStateInfo;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PayloadCallbackHandler implements BridgeHandler {

    public DataListener dataListener;

    public final void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public interface DataListener {
        void onData(WebViewStateInfo webViewStateInfo);
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback remoteCallback) {
        if (this.dataListener != null) {
            WebViewStateInfo webViewStateInfo = new WebViewStateInfo();
            try {
                webViewStateInfo.parseJson(new JSONObject(str));
                this.dataListener.onData(webViewStateInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.dataListener = null;
    }
}
