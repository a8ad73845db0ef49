package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SlideConfJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readSlideConf((FeedSlideConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeSlideConf((FeedSlideConf) model, json);
    }

    public static void readSlideConf(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json != null) {
            feedSlideConf.maxRange = json.optInt(StringKeys.decode(""));
            feedSlideConf.minRange = json.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject writeSlideConf(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedSlideConf.minRange);
        }
        return json;
    }
}
