package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((WebViewInfo) model, json);
    }

    public static void fromJson(WebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.value = json.optInt(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(WebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.value != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.value);
        }
        return json;
    }
}
