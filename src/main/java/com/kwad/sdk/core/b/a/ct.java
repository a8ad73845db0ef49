package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ct implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.a.a.a_2) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.a.a.a_2) model, json);
    }

    // Reads the model from JSON; a JSON null read as the text "null" is stored as an empty string.
    public static void a(com.kwad.components.core.webview.a.a.a_2 model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.url = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.packageName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(model.packageName)) {
            model.packageName = "";
        }
    }

    // Writes the model to JSON; empty strings are left out.
    public static JSONObject b(com.kwad.components.core.webview.a.a.a_2 model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = model.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.url);
        }
        String packageName = model.packageName;
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringKeys.decode(""), model.packageName);
        }
        return json;
    }
}
