package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;
import com.kwad.sdk.core.webview.data.card.WebCardInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataForwardHandler implements PushCore {
    public ResultListener2 listener;

    public interface ResultListener2 {
        void onResult(WebCardInfo webCardInfo);
    }

    public DataForwardHandler(ResultListener2 resultListener2) {
        this.listener = resultListener2;
    }

    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        WebCardInfo webCardInfo = new WebCardInfo();
        try {
            webCardInfo.parseJson(new JSONObject(str));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        if (listener != null) {
            listener.onResult(webCardInfo);
        }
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
