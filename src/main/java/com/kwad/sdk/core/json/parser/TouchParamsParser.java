package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TouchParamsHandler.TouchParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class TouchParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseTouchParams((TouchParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildTouchParams((TouchParams) jsonModel, jsonObject);
    }

    public static void parseTouchParams(TouchParams params, JSONObject jsonObject) {
        if (jsonObject != null) {
            params.touchX = jsonObject.optInt(StringKeys.decode("EQZYLAwDBlwGHwI="));
            params.touchY = jsonObject.optInt(StringKeys.decode("CBl0PAkFBlwQAwU="));
            params.touchDuration = jsonObject.optInt(StringKeys.decode("AA5tLB0E"));
        }
    }

    public static JSONObject buildTouchParams(TouchParams params, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int touchX = params.touchX;
        if (touchX != 0) {
            JsonUtils.putValue(result, StringKeys.decode("EQZYLAwDBlwGHwI="), touchX);
        }
        int touchY = params.touchY;
        if (touchY != 0) {
            JsonUtils.putValue(result, StringKeys.decode("CBl0PAkFBlwQAwU="), touchY);
        }
        if (params.touchDuration != 0) {
            JsonUtils.putValue(result, StringKeys.decode("AA5tLB0E"), params.touchDuration);
        }
        return result;
    }
}
