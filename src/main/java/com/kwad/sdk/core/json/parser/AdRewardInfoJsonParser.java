package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardCommand;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdRewardInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((RewardCommand.RewardCommandResult) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((RewardCommand.RewardCommandResult) model, jsonObject);
    }

    public static void parseJson(RewardCommand.RewardCommandResult rewardCommandResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardCommandResult.text = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(rewardCommandResult.text)) {
            rewardCommandResult.text = "";
        }
    }

    public static JSONObject toJson(RewardCommand.RewardCommandResult rewardCommandResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardCommandResult.text != null && !rewardCommandResult.text.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), rewardCommandResult.text);
        }
        return jsonObject;
    }
}
