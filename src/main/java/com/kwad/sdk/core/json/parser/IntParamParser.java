package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.IntParamHandler.IntParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class IntParamParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((IntParam) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((IntParam) jsonModel, jSONObject);
    }

    public static void parseJson(IntParam intParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        intParam.value = jSONObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(IntParam intParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = intParam.value;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i);
        }
        return jSONObject;
    }
}
