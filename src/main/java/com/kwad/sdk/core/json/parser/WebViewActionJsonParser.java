package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewActionInfo;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewActionJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((WebViewActionInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((WebViewActionInfo) model, jsonObject);
    }

    public static void parseFromJson(WebViewActionInfo webViewActionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewActionInfo.actionData = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(webViewActionInfo.actionData)) {
            webViewActionInfo.actionData = "";
        }
        webViewActionInfo.actionType = jsonObject.optInt(StringKeys.key(""));
    }

    public static JSONObject toJson(WebViewActionInfo webViewActionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewActionInfo.actionData != null && !webViewActionInfo.actionData.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), webViewActionInfo.actionData);
        }
        if (webViewActionInfo.actionType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), webViewActionInfo.actionType);
        }
        return jsonObject;
    }
}
