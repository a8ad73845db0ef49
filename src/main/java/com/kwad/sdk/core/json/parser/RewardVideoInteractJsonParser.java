package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardVideoInteractJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.RewardVideoInteractInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.RewardVideoInteractInfo) model, jsonObject);
    }

    public static void parseJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        rewardVideoInteractInfo.showTime = jsonObject.optInt(StringKeys.get(""), new Integer(StringKeys.get("")).intValue());
        rewardVideoInteractInfo.duration = jsonObject.optInt(StringKeys.get(""), new Integer(StringKeys.get("")).intValue());
        rewardVideoInteractInfo.rewardTime = jsonObject.optInt(StringKeys.get(""), new Integer(StringKeys.get("")).intValue());
        rewardVideoInteractInfo.intervalShow = jsonObject.optInt(StringKeys.get(""), new Integer(StringKeys.get("")).intValue());
        rewardVideoInteractInfo.dayMaxLimit = jsonObject.optInt(StringKeys.get(""), new Integer(StringKeys.get("")).intValue());
        rewardVideoInteractInfo.style = jsonObject.optInt(StringKeys.get(""));
        rewardVideoInteractInfo.successfulMsg = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(jsonObject.optJSONObject(StringKeys.get("")));
    }

    public static JSONObject toJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardVideoInteractInfo.templateId != null && !rewardVideoInteractInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.templateId);
        }
        JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.dayMaxLimit);
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.style);
        }
        if (rewardVideoInteractInfo.successfulMsg != null && !rewardVideoInteractInfo.successfulMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.successfulMsg);
        }
        if (rewardVideoInteractInfo.errorMsg != null && !rewardVideoInteractInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.errorMsg);
        }
        JsonUtils.putModel(jsonObject, StringKeys.get(""), rewardVideoInteractInfo.styleInfo);
        return jsonObject;
    }
}
