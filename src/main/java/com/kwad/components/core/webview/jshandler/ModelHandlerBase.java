package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.components.core.webview.js.model.WebPageData;
import com.kwad.sdk.core.webview.jsbridge.PushController;
import com.kwad.sdk.core.webview.jsbridge.PushCore;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelHandlerBase implements PushCore {
    @Override
    public final void handle(String str, @NonNull PushController jsPushResultCallback) {
        WebPageData webPageData = new WebPageData();
        try {
            webPageData.parseJson(new JSONObject(str));
            onModel(webPageData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onModel(WebPageData webPageData) {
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
