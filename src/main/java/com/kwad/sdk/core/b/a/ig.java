package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder;

public final class ig implements d_2 {
    public static void a(com.kwad.components.core.webview.b.b.s webViewMessage, JSONObject json) {
        String value;
        if (json == null) {
            return;
        }
        webViewMessage.message = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewMessage.message)) {
            value = "";
        } else {
            return;
        }
        webViewMessage.message = value;
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.s webViewMessage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = webViewMessage.message;
        if (message != null && !message.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewMessage.message);
        }
        return json;
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.s) obj, json);
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.s) obj, json);
    }
}
