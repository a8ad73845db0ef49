package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoPlayerStatusJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((VideoPlayerStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((VideoPlayerStatus) model, jSONObject);
    }

    public static void parseFromJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(StringKeys.decode("DDxQMQgOOlU0FAQYbSwdBA=="));
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(StringKeys.decode("DDxQMQgOOlU0FAQYezAFABxQOh8="), new Integer(StringKeys.decode("UA==")).intValue());
    }

    public static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("DDxQMQgOOlU0FAQYbSwdBA=="), videoPlayerStatus.mVideoPlayerType);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode("DDxQMQgOOlU0FAQYezAFABxQOh8="), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }
}
