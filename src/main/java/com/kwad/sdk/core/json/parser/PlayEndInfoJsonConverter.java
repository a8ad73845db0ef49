package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PlayEndInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdStyleInfo.PlayEndInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.PlayEndInfo) jsonModel, json);
    }

    public static void parseJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        playEndInfo.type = json.optInt(StringKeys.decode(""));
        playEndInfo.showLandingPage3 = json.optInt(StringKeys.decode(""));
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject toJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), playEndInfo.showLandingPage3);
        }
        JsonUtils.putJsonModel(json, StringKeys.decode(""), playEndInfo.adWebCardInfo);
        JsonUtils.putJsonModel(json, StringKeys.decode(""), playEndInfo.endTopToolBarInfo);
        return json;
    }
}
