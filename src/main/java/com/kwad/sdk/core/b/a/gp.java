package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class gp implements d_2 {
    @Override
    public final void a(b_2 webPageData, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.b.b.n) webPageData, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 webPageData, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.b.b.n) webPageData, jSONObject);
    }

    public static void a(com.kwad.components.core.webview.b.b.n webPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webPageData.url = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(webPageData.url)) {
            webPageData.url = "";
        }
        webPageData.title = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(webPageData.title)) {
            webPageData.title = "";
        }
        webPageData.ZA = jSONObject.optBoolean(StringKeys.decrypt(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.n webPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webPageData.url != null && !webPageData.url.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), webPageData.url);
        }
        if (webPageData.title != null && !webPageData.title.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), webPageData.title);
        }
        if (webPageData.ZA) {
            t.putValue(jSONObject, StringKeys.decrypt(""), webPageData.ZA);
        }
        return jSONObject;
    }
}
