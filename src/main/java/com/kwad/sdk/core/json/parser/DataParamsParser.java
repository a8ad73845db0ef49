package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DataParamsHandler.DataParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DataParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseDataParams((DataParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildDataParams((DataParams) jsonModel, jsonObject);
    }

    public static void parseDataParams(DataParams params, JSONObject jsonObject) {
        if (jsonObject != null) {
            params.data = jsonObject.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(params.data)) {
                params.data = "";
            }
        }
    }

    public static JSONObject buildDataParams(DataParams params, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        String data = params.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(result, StringKeys.decode(""), params.data);
        }
        return result;
    }
}
