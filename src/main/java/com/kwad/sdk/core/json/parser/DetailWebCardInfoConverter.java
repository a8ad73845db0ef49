package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DetailWebCardInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    public static void fromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.style = json.optInt(StringKeys.get(""));
        info.maxTimeOut = json.optLong(StringKeys.get(""));
        info.typeLandscape = json.optLong(StringKeys.get(""));
        info.typePortrait = json.optLong(StringKeys.get(""));
        info.cardUrl = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.cardUrl)) {
            info.cardUrl = "";
        }
        info.cardData = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.cardData)) {
            info.cardData = "";
        }
        info.cardShowTime = json.optLong(StringKeys.get(""));
        info.cardType = json.optInt(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.style != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.style);
        }
        if (info.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.maxTimeOut);
        }
        if (info.typeLandscape != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.typeLandscape);
        }
        if (info.typePortrait != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.typePortrait);
        }
        if (info.cardUrl != null && !info.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.cardUrl);
        }
        if (info.cardData != null && !info.cardData.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.cardData);
        }
        if (info.cardShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.cardShowTime);
        }
        if (info.cardType != 0) {
            JsonUtils.putValue(json, StringKeys.get(""), info.cardType);
        }
        return json;
    }
}
