package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MatrixTemplateParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((AdMatrixInfo.MatrixTemplate) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    public static void parse(AdMatrixInfo.MatrixTemplate template, JSONObject object) {
        if (object == null) {
            return;
        }
        template.templateUrl = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(template.templateUrl)) {
            template.templateUrl = "";
        }
        template.templateVersion = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(template.templateVersion)) {
            template.templateVersion = "";
        }
        template.templateVersionCode = object.optLong(StringKeys.decode(""));
        template.templateMd5 = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(template.templateMd5)) {
            template.templateMd5 = "";
        }
    }

    public static JSONObject serialize(AdMatrixInfo.MatrixTemplate template, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (template.templateUrl != null && !template.templateUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), template.templateUrl);
        }
        if (template.templateVersion != null && !template.templateVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), template.templateVersion);
        }
        if (template.templateVersionCode != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), template.templateVersionCode);
        }
        if (template.templateMd5 != null && !template.templateMd5.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), template.templateMd5);
        }
        return json;
    }
}
