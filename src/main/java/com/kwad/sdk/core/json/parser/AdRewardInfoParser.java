package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo;
import com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdRewardInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdRewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdRewardInfo) jsonModel, json);
    }

    public static void readFields(AdRewardInfo adRewardInfo, JSONObject json) {
        if (json != null) {
            adRewardInfo.skipShowTime = json.optInt(StringKeys.getString(""), new Integer(StringKeys.getString("")).intValue());
            adRewardInfo.rewardTime = json.optInt(StringKeys.getString(""), new Integer(StringKeys.getString("")).intValue());
            adRewardInfo.showLandingPage = json.optInt(StringKeys.getString(""));
            adRewardInfo.rewardVideoEndCardSwitch = json.optBoolean(StringKeys.getString(""));
            adRewardInfo.recommendAggregateSwitch = json.optBoolean(StringKeys.getString(""));
            adRewardInfo.callBackStrategyInfo = new CallBackStrategyInfo();
            adRewardInfo.callBackStrategyInfo.parseJson(json.optJSONObject(StringKeys.getString("")));
        }
    }

    public static JSONObject writeFields(AdRewardInfo adRewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.getString(""), adRewardInfo.skipShowTime);
        JsonUtils.putValue(json, StringKeys.getString(""), adRewardInfo.rewardTime);
        if (adRewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(json, StringKeys.getString(""), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(json, StringKeys.getString(""), adRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putJsonModel(json, StringKeys.getString(""), adRewardInfo.callBackStrategyInfo);
        return json;
    }
}
