package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewMessage;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModelListenerHandler implements PushCore {
    public ModelListener listener;

    public interface ModelListener {
        void onChanged(WebViewMessage webViewMessage);
    }

    public final void setListener(ModelListener modelListener) {
        this.listener = modelListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        if (listener != null) {
            WebViewMessage webViewMessage = new WebViewMessage();
            try {
                webViewMessage.parseJson(new JSONObject(str));
                listener.onChanged(webViewMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
