package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebViewTemplateInfo;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelNoopHandler implements PushCore {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        WebViewTemplateInfo webViewTemplateInfo = new WebViewTemplateInfo();
        try {
            webViewTemplateInfo.parseJson(new JSONObject(str));
            onReady(webViewTemplateInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onReady(WebViewTemplateInfo webViewTemplateInfo) {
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
