package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewFieldInfo;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewFieldJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((WebViewFieldInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((WebViewFieldInfo) model, jsonObject);
    }

    public static void parseFromJson(WebViewFieldInfo webViewFieldInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewFieldInfo.value = jsonObject.optInt(StringKeys.key(""));
    }

    public static JSONObject toJson(WebViewFieldInfo webViewFieldInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewFieldInfo.value != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), webViewFieldInfo.value);
        }
        return jsonObject;
    }
}
