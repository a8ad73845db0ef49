package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class LoadTypeJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readLoadType((LoadTypeHandler.LoadTypeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeLoadType((LoadTypeHandler.LoadTypeInfo) model, json);
    }

    public static void readLoadType(LoadTypeHandler.LoadTypeInfo loadTypeInfo, JSONObject json) {
        if (json != null) {
            loadTypeInfo.loadType = json.optInt(StringKeys.decode("DQVYMTkYGlw="));
        }
    }

    public static JSONObject writeLoadType(LoadTypeHandler.LoadTypeInfo loadTypeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (loadTypeInfo.loadType != 0) {
            JsonUtils.putValue(json, StringKeys.decode("DQVYMTkYGlw="), loadTypeInfo.loadType);
        }
        return json;
    }
}
