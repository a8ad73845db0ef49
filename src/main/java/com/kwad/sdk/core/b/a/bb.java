package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class bb implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.c_2) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.c_2) jsonModel, json);
    }

    public static void a(com.kwad.components.core.webview.b.b.c_2 model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Zr = json.optInt(StringKeys.decode("EgJWIi4OH1ch"), new Integer(StringKeys.decode("UQ==")).intValue());
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.c_2 model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.putValue(json, StringKeys.decode("EgJWIi4OH1ch"), model.Zr);
        return json;
    }
}
