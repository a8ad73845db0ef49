package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.FeedInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.FeedInfo) model, jsonObject);
    }

    public static void parseJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(jsonObject.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject toJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringKeys.decode(""), feedInfo.interactionInfo);
        return jsonObject;
    }
}
