package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStatusConverter implements JsonParser {
    @Override
    public final void readJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((WebViewStatus) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((WebViewStatus) model, jsonObject);
    }

    public static void parseFromJson(WebViewStatus webViewStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webViewStatus.status = jsonObject.optInt(StringKeys.decode(""));
        webViewStatus.progress = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeToJson(WebViewStatus webViewStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewStatus.status != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), webViewStatus.status);
        }
        if (webViewStatus.progress != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), webViewStatus.progress);
        }
        return jsonObject;
    }
}
