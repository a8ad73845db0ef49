package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdShowVideoH5InfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdShowVideoH5Info) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdShowVideoH5Info) jsonModel, json);
    }

    public static void readFields(AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json != null) {
            adShowVideoH5Info.showPageType = json.optInt(StringKeys.getString(""));
            adShowVideoH5Info.videoAutoLoopAtH5 = json.optBoolean(StringKeys.getString(""));
            adShowVideoH5Info.videoMutedAtH5 = json.optBoolean(StringKeys.getString(""));
            adShowVideoH5Info.videoClickAtH5 = json.optBoolean(StringKeys.getString(""));
        }
    }

    public static JSONObject writeFields(AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(json, StringKeys.getString(""), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(json, StringKeys.getString(""), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(json, StringKeys.getString(""), adShowVideoH5Info.videoClickAtH5);
        }
        return json;
    }
}
