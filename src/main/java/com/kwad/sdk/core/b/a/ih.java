package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ih implements d_2 {
    public static void a(com.kwad.components.core.webview.b.b.t webViewDisplayConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewDisplayConfig.ZE = json.optBoolean(StringDecoder.decode(""));
        webViewDisplayConfig.KP = json.optBoolean(StringDecoder.decode(""));
        webViewDisplayConfig.showTime = json.optInt(StringDecoder.decode(""));
        webViewDisplayConfig.ZF = json.optLong(StringDecoder.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.t webViewDisplayConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewDisplayConfig.ZE) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewDisplayConfig.ZE);
        }
        if (webViewDisplayConfig.KP) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewDisplayConfig.KP);
        }
        if (webViewDisplayConfig.showTime != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewDisplayConfig.showTime);
        }
        if (webViewDisplayConfig.ZF != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewDisplayConfig.ZF);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.t) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.t) obj, json);
    }
}
