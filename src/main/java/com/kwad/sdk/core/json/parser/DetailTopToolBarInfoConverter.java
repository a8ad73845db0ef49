package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DetailTopToolBarInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    public static void fromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.callButtonShowTime = json.optLong(StringKeys.get(""));
        info.callButtonDescription = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.callButtonDescription)) {
            info.callButtonDescription = "";
        }
        info.rewardIconUrl = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.rewardIconUrl)) {
            info.rewardIconUrl = "";
        }
        info.rewardCallDescription = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.rewardCallDescription)) {
            info.rewardCallDescription = "";
        }
        info.style = json.optInt(StringKeys.get(""));
        info.maxTimeOut = json.optLong(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.callButtonShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.callButtonShowTime);
        }
        if (info.callButtonDescription != null && !info.callButtonDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.callButtonDescription);
        }
        if (info.rewardIconUrl != null && !info.rewardIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.rewardIconUrl);
        }
        if (info.rewardCallDescription != null && !info.rewardCallDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.rewardCallDescription);
        }
        if (info.style != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.style);
        }
        if (info.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.maxTimeOut);
        }
        return json;
    }
}
