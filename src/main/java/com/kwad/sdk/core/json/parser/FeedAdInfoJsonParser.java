package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedAdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdStyleInfo.FeedAdInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdStyleInfo.FeedAdInfo) model, jsonObject);
    }

    public static void parseJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        feedAdInfo.templateConfig = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
            feedAdInfo.templateConfig = "";
        }
        feedAdInfo.heightRatio = jsonObject.optDouble(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (feedAdInfo.templateConfig != null && !feedAdInfo.templateConfig.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedAdInfo.templateConfig);
        }
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), feedAdInfo.heightRatio);
        }
        return jsonObject;
    }
}
