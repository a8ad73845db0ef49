package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CallBackStrategyJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((AdInfo.CallBackStrategyInfo) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((AdInfo.CallBackStrategyInfo) model,jsonObject);
    }

    public static void readFields(AdInfo.CallBackStrategyInfo callBackStrategyInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        callBackStrategyInfo.impressionCheckMs = jsonObject.optInt(StringKeys.decode(""),new Integer(StringKeys.decode("")).intValue());
        callBackStrategyInfo.callBackAdvanceMs = jsonObject.optInt(StringKeys.decode(""),new Integer(StringKeys.decode("")).intValue());
        callBackStrategyInfo.serverCheckSwitch = jsonObject.optBoolean(StringKeys.decode(""));
        callBackStrategyInfo.rewardAdvanceSwitch = jsonObject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject writeFields(AdInfo.CallBackStrategyInfo callBackStrategyInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject,StringKeys.decode(""),callBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(jsonObject,StringKeys.decode(""),callBackStrategyInfo.callBackAdvanceMs);
        if(callBackStrategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),callBackStrategyInfo.serverCheckSwitch);
        }
        if(callBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),callBackStrategyInfo.rewardAdvanceSwitch);
        }
        return jsonObject;
    }
}
