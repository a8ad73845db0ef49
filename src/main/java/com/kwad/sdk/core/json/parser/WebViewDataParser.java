package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((WebViewData) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((WebViewData) dsf, json);
    }

    public static void fromJson(WebViewData webViewData, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewData.data = json.optString(StringKeys.decode("BQtNNA=="));
        if (JSONObject.NULL.toString().equals(webViewData.data)) {
            webViewData.data = "";
        }
    }

    public static JSONObject toJson(WebViewData webViewData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewData.data != null && !webViewData.data.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("BQtNNA=="), webViewData.data);
        }
        return json;
    }
}
