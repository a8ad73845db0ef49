package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewFlagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewFlagParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((WebViewFlagInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((WebViewFlagInfo) jsonModel, json);
    }

    public static void parse(WebViewFlagInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.enabled = object.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject serialize(WebViewFlagInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.enabled) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.enabled);
        }
        return json;
    }
}
