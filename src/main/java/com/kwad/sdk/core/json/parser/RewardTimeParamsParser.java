package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jsbridge.model.RewardTimeParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardTimeParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseRewardTimeParams((RewardTimeParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardTimeParams((RewardTimeParams) jsonModel, jsonObject);
    }

    public static void parseRewardTimeParams(RewardTimeParams params, JSONObject jsonObject) {
        if (jsonObject != null) {
            params.rewardTime = jsonObject.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject buildRewardTimeParams(RewardTimeParams params, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        int rewardTime = params.rewardTime;
        if (rewardTime != 0) {
            JsonUtils.putValue(result, StringKeys.decode(""), rewardTime);
        }
        return result;
    }
}
