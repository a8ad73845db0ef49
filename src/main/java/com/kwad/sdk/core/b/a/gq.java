package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class gq implements d_2 {
    @Override
    public final void a(b_2 webViewInfo, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.a.c_2) webViewInfo, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 webViewInfo, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.a.c_2) webViewInfo, jSONObject);
    }

    public static void a(com.kwad.components.core.webview.a.c_2 webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewInfo.Vl = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(webViewInfo.Vl)) {
            webViewInfo.Vl = "";
        }
        webViewInfo.Vm = jSONObject.optString(StringKeys.decrypt(""));
        if (JSONObject.NULL.toString().equals(webViewInfo.Vm)) {
            webViewInfo.Vm = "";
        }
    }

    public static JSONObject b(com.kwad.components.core.webview.a.c_2 webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewInfo.Vl != null && !webViewInfo.Vl.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), webViewInfo.Vl);
        }
        if (webViewInfo.Vm != null && !webViewInfo.Vm.equals("")) {
            t.putValue(jSONObject, StringKeys.decrypt(""), webViewInfo.Vm);
        }
        return jSONObject;
    }
}
