package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class bd implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    public static void a(com.kwad.components.core.webview.b.b.d model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Zs = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.d model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.Zs) {
            t.putValue(json, StringKeys.decode(""), model.Zs);
        }
        return json;
    }
}
