package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardPageConfig;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardPageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((RewardPageConfig.RewardPageInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((RewardPageConfig.RewardPageInfo) model, jsonObject);
    }

    public static void parseFromJson(RewardPageConfig.RewardPageInfo rewardPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardPageInfo.style = jsonObject.optInt(StringKeys.key(""));
        rewardPageInfo.title = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.title)) {
            rewardPageInfo.title = "";
        }
        rewardPageInfo.subTitle = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.subTitle)) {
            rewardPageInfo.subTitle = "";
        }
        rewardPageInfo.description = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.description)) {
            rewardPageInfo.description = "";
        }
        rewardPageInfo.buttonText = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.buttonText)) {
            rewardPageInfo.buttonText = "";
        }
        rewardPageInfo.iconUrl = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.iconUrl)) {
            rewardPageInfo.iconUrl = "";
        }
        rewardPageInfo.imageUrl = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.imageUrl)) {
            rewardPageInfo.imageUrl = "";
        }
        rewardPageInfo.jumpUrl = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.jumpUrl)) {
            rewardPageInfo.jumpUrl = "";
        }
        rewardPageInfo.extraText = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.extraText)) {
            rewardPageInfo.extraText = "";
        }
        rewardPageInfo.extraInfo = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.extraInfo)) {
            rewardPageInfo.extraInfo = "";
        }
    }

    public static JSONObject toJson(RewardPageConfig.RewardPageInfo rewardPageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardPageInfo.style != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.style);
        }
        if (rewardPageInfo.title != null && !rewardPageInfo.title.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.title);
        }
        if (rewardPageInfo.subTitle != null && !rewardPageInfo.subTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.subTitle);
        }
        if (rewardPageInfo.description != null && !rewardPageInfo.description.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.description);
        }
        if (rewardPageInfo.buttonText != null && !rewardPageInfo.buttonText.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.buttonText);
        }
        if (rewardPageInfo.iconUrl != null && !rewardPageInfo.iconUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.iconUrl);
        }
        if (rewardPageInfo.imageUrl != null && !rewardPageInfo.imageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.imageUrl);
        }
        if (rewardPageInfo.jumpUrl != null && !rewardPageInfo.jumpUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.jumpUrl);
        }
        if (rewardPageInfo.extraText != null && !rewardPageInfo.extraText.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.extraText);
        }
        if (rewardPageInfo.extraInfo != null && !rewardPageInfo.extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), rewardPageInfo.extraInfo);
        }
        return jsonObject;
    }
}
