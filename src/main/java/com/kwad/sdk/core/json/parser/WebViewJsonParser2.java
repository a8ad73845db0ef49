package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebViewData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewData) model, json);
    }

    public static void fromJson(WebViewData data, JSONObject json) {
        if (json != null) {
            data.value = json.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject toJson(WebViewData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a non-zero value is written
        if (data.value != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), data.value);
        }
        return json;
    }
}
