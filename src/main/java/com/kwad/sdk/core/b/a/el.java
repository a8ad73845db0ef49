package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class el implements d_2 {
    @Override
    public final void a(b_2 typeInfo, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.ah.a) typeInfo, json);
    }

    @Override
    public final JSONObject b(b_2 typeInfo, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ah.a) typeInfo, json);
    }

    public static void a(com.kwad.components.core.webview.jshandler.ah.a typeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        typeInfo.type = json.optInt(StringKeys.decode("FRNJMA=="));
        typeInfo.WF = json.optInt(StringKeys.decode("EQZYLCkUGFghBA4E"));
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.ah.a typeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (typeInfo.type != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("FRNJMA=="), typeInfo.type);
        }
        if (typeInfo.WF != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode("EQZYLCkUGFghBA4E"), typeInfo.WF);
        }
        return json;
    }
}
