package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardBaseInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((RewardDataInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((RewardDataInfo) model, jsonObject);
    }

    public static void parseJson(RewardDataInfo rewardDataInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardDataInfo.longValue = jsonObject.optLong(StringKeys.get(""));
        rewardDataInfo.intValue = jsonObject.optInt(StringKeys.get(""));
    }

    public static JSONObject toJson(RewardDataInfo rewardDataInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardDataInfo.longValue != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardDataInfo.longValue);
        }
        if (rewardDataInfo.intValue != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardDataInfo.intValue);
        }
        return jsonObject;
    }
}
