package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStringModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStringHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewStringModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewStringModel) model, json);
    }

    public static void parseJson(WebViewStringModel model, JSONObject json) {
        if (json == null) return;
        model.value = json.optString(StringKeys.decode(""));
        // a JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(model.value)) model.value = "";
    }
    public static JSONObject toJson(WebViewStringModel model, JSONObject json) {
        if (json == null) json = new JSONObject();
        if (model.value != null && !model.value.equals("")) JsonUtils.putValue(json, StringKeys.decode(""), model.value);
        return json;
    }
}
