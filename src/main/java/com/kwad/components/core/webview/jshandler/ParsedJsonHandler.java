package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewActionInfo;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParsedJsonHandler implements PushCore {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        WebViewActionInfo webViewActionInfo = new WebViewActionInfo();
        try {
            webViewActionInfo.parseJson(new JSONObject(str));
            onParsed(webViewActionInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract void onParsed(WebViewActionInfo webViewActionInfo);

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringKeys.decode("");
    }
}
