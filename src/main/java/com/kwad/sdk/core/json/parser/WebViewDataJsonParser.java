package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewDataJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJsData((WebViewDataHandler.JsData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJsData((WebViewDataHandler.JsData) model, json);
    }

    public static void readJsData(WebViewDataHandler.JsData jsData, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for JSON null values
            jsData.data = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(jsData.data)) {
                jsData.data = "";
            }
        }
    }

    public static JSONObject writeJsData(WebViewDataHandler.JsData jsData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = jsData.data;
        if (!(data == null || data.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), jsData.data);
        }
        return json;
    }
}
