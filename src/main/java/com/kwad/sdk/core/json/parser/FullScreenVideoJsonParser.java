package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FullScreenVideoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFullScreenVideoInfo((AdInfo.FullScreenVideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFullScreenVideoInfo((AdInfo.FullScreenVideoInfo) model, json);
    }

    public static void readFullScreenVideoInfo(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json != null) {
            fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringKeys.decode(""));
        }
    }

    public static JSONObject writeFullScreenVideoInfo(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, StringKeys.decode(""), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }
}
