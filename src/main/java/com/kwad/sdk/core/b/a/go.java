package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class go implements d_2 {
    @Override
    public final void a(b_2 webViewParams, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.a.b) webViewParams, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 webViewParams, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.a.b) webViewParams, jSONObject);
    }

    public static void a(com.kwad.components.core.webview.a.b webViewParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewParams.url = jSONObject.optString(StringKeys.decrypt("FBhV"));
        if (JSONObject.NULL.toString().equals(webViewParams.url)) {
            webViewParams.url = "";
        }
        webViewParams.title = jSONObject.optString(StringKeys.decrypt("FQNNOQg="));
        if (JSONObject.NULL.toString().equals(webViewParams.title)) {
            webViewParams.title = "";
        }
        webViewParams.params = jSONObject.optString(StringKeys.decrypt("EQtLNAAS"));
        if (JSONObject.NULL.toString().equals(webViewParams.params)) {
            webViewParams.params = "";
        }
    }

    public static JSONObject b(com.kwad.components.core.webview.a.b webViewParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewParams.url != null && !webViewParams.url.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt("FBhV"), webViewParams.url);
        }
        if (webViewParams.title != null && !webViewParams.title.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt("FQNNOQg="), webViewParams.title);
        }
        if (webViewParams.params != null && !webViewParams.params.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt("EQtLNAAS"), webViewParams.params);
        }
        return jSONObject;
    }
}
