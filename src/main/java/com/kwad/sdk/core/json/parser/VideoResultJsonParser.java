package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.report.VideoModels.VideoResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoResultJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((VideoResult) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((VideoResult) model, jSONObject);
    }

    public static void parseFromJson(VideoResult videoResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoResult.code = jSONObject.optInt(StringKeys.decode(""));
        videoResult.msg = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(videoResult.msg)) {
            videoResult.msg = "";
        }
        videoResult.videoUrl = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(videoResult.videoUrl)) {
            videoResult.videoUrl = "";
        }
        videoResult.llsid = jSONObject.optLong(StringKeys.decode(""));
        videoResult.creativeId = jSONObject.optLong(StringKeys.decode(""));
        videoResult.timestamp = jSONObject.optLong(StringKeys.decode(""));
        videoResult.extra = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(videoResult.extra)) {
            videoResult.extra = "";
        }
    }

    public static JSONObject toJson(VideoResult videoResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoResult.code != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.code);
        }
        if (videoResult.msg != null && !videoResult.msg.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.msg);
        }
        if (videoResult.videoUrl != null && !videoResult.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.videoUrl);
        }
        if (videoResult.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.llsid);
        }
        if (videoResult.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.creativeId);
        }
        if (videoResult.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.timestamp);
        }
        if (videoResult.extra != null && !videoResult.extra.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoResult.extra);
        }
        return jSONObject;
    }
}
