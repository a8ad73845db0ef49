package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdWebCardInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdWebCardInfoJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    public static void parseAdWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.typeLandscape = json.optLong(StringKeys.decode(""));
        object.typePortrait = json.optLong(StringKeys.decode(""));
        object.cardUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.cardUrl)) {
            object.cardUrl = "";
        }
        object.cardData = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.cardData)) {
            object.cardData = "";
        }
        object.cardShowPlayCount = json.optInt(StringKeys.decode(""));
        object.cardShowTime = json.optLong(StringKeys.decode(""));
        object.cardDelayTime = json.optLong(StringKeys.decode(""));
    }

    public static JSONObject toAdWebCardInfoJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.typeLandscape != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.typeLandscape);
        }
        if (object.typePortrait != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.typePortrait);
        }
        if (object.cardUrl != null && !object.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.cardUrl);
        }
        if (object.cardData != null && !object.cardData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.cardData);
        }
        if (object.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.cardShowPlayCount);
        }
        if (object.cardShowTime != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.cardShowTime);
        }
        if (object.cardDelayTime != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.cardDelayTime);
        }
        return json;
    }
}
