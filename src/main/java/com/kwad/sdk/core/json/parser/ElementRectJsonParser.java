package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.ElementRect;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ElementRectJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((ElementRect) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((ElementRect) model,jsonObject);
    }

    public static void readFields(ElementRect rect,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        rect.x = jsonObject.optDouble(StringKeys.decode(""));
        rect.y = jsonObject.optDouble(StringKeys.decode(""));
        rect.width = jsonObject.optInt(StringKeys.decode(""));
        rect.height = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeFields(ElementRect rect,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(rect.x != 0.0D) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),rect.x);
        }
        if(rect.y != 0.0D) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),rect.y);
        }
        if(rect.width != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),rect.width);
        }
        if(rect.height != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),rect.height);
        }
        return jsonObject;
    }
}
