package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeParamsHandler.CreativeParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CreativeParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCreativeParams((CreativeParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildCreativeParams((CreativeParams) jsonModel, jsonObject);
    }

    public static void parseCreativeParams(CreativeParams params, JSONObject jsonObject) {
        if (jsonObject != null) {
            params.creativeId = jsonObject.optLong(StringKeys.decode("AhhcNBkIHFwcCQ=="), new Long(StringKeys.decode("TFs=")).longValue());
        }
    }

    public static JSONObject buildCreativeParams(CreativeParams params, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        JsonUtils.putValue(result, StringKeys.decode("AhhcNBkIHFwcCQ=="), params.creativeId);
        return result;
    }
}
