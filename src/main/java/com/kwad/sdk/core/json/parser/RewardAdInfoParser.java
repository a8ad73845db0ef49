package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.bridge.DialogCloseHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseRewardAdInfo((DialogCloseHandler.CloseParams) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildRewardAdInfoJson((DialogCloseHandler.CloseParams) model, jSONObject);
    }

    public static void parseRewardAdInfo(DialogCloseHandler.CloseParams closeParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        closeParams.source = jSONObject.optString(StringKeys.decode("AhhcNBkIHFwcCQ=="));
        if (JSONObject.NULL.toString().equals(closeParams.source)) {
            closeParams.source = "";
        }
        closeParams.action = jSONObject.optString(StringKeys.decode("FQtLMggVJ1whBQ4O"));
        if (JSONObject.NULL.toString().equals(closeParams.action)) {
            closeParams.action = "";
        }
        closeParams.extra = jSONObject.optString(StringKeys.decode("DA9NPQIFOlgnDAwZ"));
        if (JSONObject.NULL.toString().equals(closeParams.extra)) {
            closeParams.extra = "";
        }
    }

    public static JSONObject buildRewardAdInfoJson(DialogCloseHandler.CloseParams closeParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = closeParams.source;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("AhhcNBkIHFwcCQ=="), closeParams.source);
        }
        String str2 = closeParams.action;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("FQtLMggVJ1whBQ4O"), closeParams.action);
        }
        String str3 = closeParams.extra;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("DA9NPQIFOlgnDAwZ"), closeParams.extra);
        }
        return jSONObject;
    }
}
