package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MaterialSizeParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((AdInfo.MaterialSize) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((AdInfo.MaterialSize) jsonModel, json);
    }

    public static void parse(AdInfo.MaterialSize size, JSONObject object) {
        if (object == null) {
            return;
        }
        size.width = object.optInt(StringKeys.decode(""));
        size.height = object.optInt(StringKeys.decode(""));
    }

    public static JSONObject serialize(AdInfo.MaterialSize size, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (size.width != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), size.width);
        }
        if (size.height != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), size.height);
        }
        return json;
    }
}
