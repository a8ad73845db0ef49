package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ej implements d_2 {
    @Override
    public final void a(b_2 VisibilityModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.bb.a) VisibilityModel, json);
    }

    @Override
    public final JSONObject b(b_2 VisibilityModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.bb.a) VisibilityModel, json);
    }

    public static void a(com.kwad.components.core.webview.jshandler.bb.a VisibilityModel, JSONObject json) {
        if (json == null) {
            return;
        }
        VisibilityModel.visibility = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.bb.a VisibilityModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (VisibilityModel.visibility != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), VisibilityModel.visibility);
        }
        return json;
    }
}
