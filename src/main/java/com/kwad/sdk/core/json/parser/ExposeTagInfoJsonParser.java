package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ExposeTagInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdStyleInfo.ExposeTagInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdStyleInfo.ExposeTagInfo) model, jsonObject);
    }

    public static void parseJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        exposeTagInfo.text = jsonObject.optString(StringKeys.decode("FQ9BIQ=="));
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    public static JSONObject toJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (exposeTagInfo.text != null && !exposeTagInfo.text.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode("FQ9BIQ=="), exposeTagInfo.text);
        }
        return jsonObject;
    }
}
