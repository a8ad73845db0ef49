package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ActionBarInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }

    public static void parseJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = json.optLong(StringKeys.decode(""));
        actionBarInfo.lightBtnShowTime = json.optLong(StringKeys.decode(""));
        actionBarInfo.cardShowTime = json.optLong(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long translateBtnShowTime = actionBarInfo.translateBtnShowTime;
        if (translateBtnShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), translateBtnShowTime);
        }
        long lightBtnShowTime = actionBarInfo.lightBtnShowTime;
        if (lightBtnShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), lightBtnShowTime);
        }
        long cardShowTime = actionBarInfo.cardShowTime;
        if (cardShowTime != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), cardShowTime);
        }
        return json;
    }
}
