package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class aw implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, json);
    }

    public static void a(com.kwad.components.core.webview.jshandler.ar.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Xb = json.optDouble(StringKeys.decode(""));
        model.status = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.ar.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.Xb != 0.0d) {
            t.putValue(json, StringKeys.decode(""), model.Xb);
        }
        if (model.status != 0) {
            t.putValue(json, StringKeys.decode(""), model.status);
        }
        return json;
    }
}
