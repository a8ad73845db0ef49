package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MatrixTemplateParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildMatrixTemplateJson((AdMatrixInfo.BaseMatrixTemplate) model, json);
    }

    public static void parseMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            return;
        }
        baseMatrixTemplate.templateId = json.optString(StringKeys.decode(""));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject buildMatrixTemplateJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), baseMatrixTemplate.renderType);
        }
        return json;
    }
}
