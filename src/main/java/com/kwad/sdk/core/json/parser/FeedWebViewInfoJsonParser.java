package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedWebViewInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readWebViewInfo((FeedWebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebViewInfo((FeedWebViewInfo) model, json);
    }

    public static void readWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for JSON null values
            feedWebViewInfo.event = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
                feedWebViewInfo.event = "";
            }
            feedWebViewInfo.url = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
                feedWebViewInfo.url = "";
            }
            feedWebViewInfo.sceneId = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
                feedWebViewInfo.sceneId = "";
            }
            feedWebViewInfo.durationMs = json.optLong(StringKeys.decode(""));
            feedWebViewInfo.timeType = json.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject writeWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String event = feedWebViewInfo.event;
        if (!(event == null || event.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedWebViewInfo.event);
        }
        String url = feedWebViewInfo.url;
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedWebViewInfo.url);
        }
        String sceneId = feedWebViewInfo.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), feedWebViewInfo.timeType);
        }
        return json;
    }
}
