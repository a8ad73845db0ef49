package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class az implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.a.x.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.a.x.a) jsonModel, json);
    }

    public static void a(com.kwad.components.core.webview.b.a.x.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Zk = json.optBoolean(StringKeys.decode(""));
        model.Zl = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.b.a.x.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.Zk) {
            t.putValue(json, StringKeys.decode(""), model.Zk);
        }
        if (model.Zl != 0) {
            t.putValue(json, StringKeys.decode(""), model.Zl);
        }
        return json;
    }
}
