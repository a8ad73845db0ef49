package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.stat.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CommercialInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCommercialInfo((CommercialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCommercialInfoJson((CommercialInfo) model, json);
    }

    public static void parseCommercialInfo(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialInfo.creativeId = json.optLong(StringKeys.decode(""));
        commercialInfo.llsid = json.optLong(StringKeys.decode(""));
        commercialInfo.posId = json.optLong(StringKeys.decode(""));
        commercialInfo.templateId = json.optString(StringKeys.decode(""));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(commercialInfo.templateId)) {
            commercialInfo.templateId = "";
        }
        commercialInfo.templateVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(commercialInfo.templateVersion)) {
            commercialInfo.templateVersion = "";
        }
    }

    public static JSONObject buildCommercialInfoJson(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), commercialInfo.creativeId);
        }
        if (commercialInfo.llsid != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), commercialInfo.llsid);
        }
        if (commercialInfo.posId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), commercialInfo.posId);
        }
        if (commercialInfo.templateId != null && !commercialInfo.templateId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), commercialInfo.templateId);
        }
        if (commercialInfo.templateVersion != null && !commercialInfo.templateVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), commercialInfo.templateVersion);
        }
        return json;
    }
}
