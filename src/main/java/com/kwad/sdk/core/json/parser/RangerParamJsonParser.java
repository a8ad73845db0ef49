package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RangerParamJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((RangerInfo.RangerInfoItem) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((RangerInfo.RangerInfoItem) model, jsonObject);
    }

    public static void parseFromJson(RangerInfo.RangerInfoItem rangerInfoItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rangerInfoItem.paramName = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rangerInfoItem.paramName)) {
            rangerInfoItem.paramName = "";
        }
        rangerInfoItem.paramValue = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rangerInfoItem.paramValue)) {
            rangerInfoItem.paramValue = "";
        }
    }

    public static JSONObject toJson(RangerInfo.RangerInfoItem rangerInfoItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rangerInfoItem.paramName != null && !rangerInfoItem.paramName.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rangerInfoItem.paramName);
        }
        if (rangerInfoItem.paramValue != null && !rangerInfoItem.paramValue.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rangerInfoItem.paramValue);
        }
        return jsonObject;
    }
}
