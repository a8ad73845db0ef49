package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewElement;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewElementJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((WebViewElement) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((WebViewElement) model,jsonObject);
    }

    public static void readFields(WebViewElement element,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        element.height = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeFields(WebViewElement element,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(element.height != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),element.height);
        }
        return jsonObject;
    }
}
