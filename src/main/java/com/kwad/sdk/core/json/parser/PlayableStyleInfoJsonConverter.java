package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PlayableStyleInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdInfo.PlayableStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.PlayableStyleInfo) jsonModel, json);
    }

    public static void parseJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        playableStyleInfo.playableOrientation = json.optInt(StringKeys.decode("EQZYLAwDBlwaHwgPVyEMFQNWOw=="));
    }

    public static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playableStyleInfo.playableOrientation != 0) {
            JsonUtils.putValue(json, StringKeys.decode("EQZYLAwDBlwaHwgPVyEMFQNWOw=="), playableStyleInfo.playableOrientation);
        }
        return json;
    }
}
