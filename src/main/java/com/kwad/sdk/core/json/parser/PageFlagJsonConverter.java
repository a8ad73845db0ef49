package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewFlagState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PageFlagJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebViewFlagState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewFlagState) jsonModel, json);
    }

    public static void parseJson(WebViewFlagState webViewFlagState, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewFlagState.flag = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject toJson(WebViewFlagState webViewFlagState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewFlagState.flag) {
            JsonUtils.putValue(json, StringKeys.decode(""), webViewFlagState.flag);
        }
        return json;
    }
}
