package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CommercialResultConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCommercialResult((CommercialResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toCommercialResultJson((CommercialResult) model, json);
    }

    public static void parseCommercialResult(CommercialResult object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.status = json.optInt(StringKeys.decode(""));
        object.subStatus = json.optInt(StringKeys.decode(""));
        object.primaryMessage = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.primaryMessage)) {
            object.primaryMessage = "";
        }
        object.secondaryMessage = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.secondaryMessage)) {
            object.secondaryMessage = "";
        }
        object.errorCode = json.optInt(StringKeys.decode(""));
        object.errorMsg = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.errorMsg)) {
            object.errorMsg = "";
        }
        object.extraCode = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toCommercialResultJson(CommercialResult object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.status != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.status);
        }
        if (object.subStatus != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.subStatus);
        }
        if (object.primaryMessage != null && !object.primaryMessage.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.primaryMessage);
        }
        if (object.secondaryMessage != null && !object.secondaryMessage.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.secondaryMessage);
        }
        if (object.errorCode != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.errorCode);
        }
        if (object.errorMsg != null && !object.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.errorMsg);
        }
        if (object.extraCode != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.extraCode);
        }
        return json;
    }
}
