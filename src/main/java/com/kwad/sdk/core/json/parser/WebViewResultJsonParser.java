package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillWebViewResult((WebViewResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebViewResultJson((WebViewResult) jsonModel, json);
    }

    public static void fillWebViewResult(WebViewResult webViewResult, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewResult.resultCode = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject buildWebViewResultJson(WebViewResult webViewResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewResult.resultCode != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), webViewResult.resultCode);
        }
        return json;
    }
}
