package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.bridge.BooleanFlagHandler;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardFlagJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((BooleanFlagHandler.FlagParams) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((BooleanFlagHandler.FlagParams) model, jsonObject);
    }

    public static void parseFromJson(BooleanFlagHandler.FlagParams flagParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        flagParams.flag = jsonObject.optBoolean(StringKeys.key(""));
    }

    public static JSONObject toJson(BooleanFlagHandler.FlagParams flagParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (flagParams.flag) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), flagParams.flag);
        }
        return jsonObject;
    }
}
