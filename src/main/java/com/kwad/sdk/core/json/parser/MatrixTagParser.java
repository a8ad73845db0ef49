package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MatrixTagParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((AdMatrixInfo.MatrixTag) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    public static void parse(AdMatrixInfo.MatrixTag tag, JSONObject object) {
        if (object == null) {
            return;
        }
        tag.styleId = object.optInt(StringKeys.decode(""));
        tag.type = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(tag.type)) {
            tag.type = "";
        }
        tag.isHide = object.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject serialize(AdMatrixInfo.MatrixTag tag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tag.styleId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), tag.styleId);
        }
        if (tag.type != null && !tag.type.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), tag.type);
        }
        if (tag.isHide) {
            JsonUtils.putValue(json, StringKeys.decode(""), tag.isHide);
        }
        return json;
    }
}
