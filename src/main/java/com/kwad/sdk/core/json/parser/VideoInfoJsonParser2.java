package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.video.report.VideoModels.VideoInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoInfoJsonParser2
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((VideoInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((VideoInfo) model, jSONObject);
    }

    public static void parseFromJson(VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoInfo.startTime = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.endTime = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.videoDuration = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.retryCount = jSONObject.optInt(StringKeys.decode(""));
        videoInfo.videoUrl = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.llsid = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.creativeId = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.timestamp = jSONObject.optLong(StringKeys.decode(""));
        videoInfo.extra = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.extra)) {
            videoInfo.extra = "";
        }
    }

    public static JSONObject toJson(VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoInfo.startTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.startTime);
        }
        if (videoInfo.endTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.endTime);
        }
        if (videoInfo.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.videoDuration);
        }
        if (videoInfo.retryCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.retryCount);
        }
        if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.videoUrl);
        }
        if (videoInfo.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.llsid);
        }
        if (videoInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.creativeId);
        }
        if (videoInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.timestamp);
        }
        if (videoInfo.extra != null && !videoInfo.extra.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoInfo.extra);
        }
        return jSONObject;
    }
}
