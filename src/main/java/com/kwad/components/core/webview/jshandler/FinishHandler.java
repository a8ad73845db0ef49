package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewDisplayConfig;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONException;
import org.json.JSONObject;

public final class FinishHandler implements PushCore {
    public FinishListener listener;

    public interface FinishListener {
        void onFinished(WebViewDisplayConfig webViewDisplayConfig);
    }

    public final void setListener(FinishListener finishListener) {
        this.listener = finishListener;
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
            WebViewDisplayConfig webViewDisplayConfig = new WebViewDisplayConfig();
            try {
                webViewDisplayConfig.parseJson(new JSONObject(str));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The listener is notified even when parsing fails
                listener.onFinished(webViewDisplayConfig);
            }
        }
    }
}
