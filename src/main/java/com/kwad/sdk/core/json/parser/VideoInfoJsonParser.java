package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoInfoJsonParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        fromJson((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PhotoInfo.VideoInfo) model, json);
    }

    public static void fromJson(PhotoInfo.VideoInfo instance, JSONObject json) {
        if (json == null) return;
        instance.videoUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.videoUrl)) {
            instance.videoUrl = "";
        }
        instance.manifest = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.manifest)) {
            instance.manifest = "";
        }
        instance.firstFrame = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(instance.firstFrame)) {
            instance.firstFrame = "";
        }
        instance.duration = json.optLong(StringKeys.decode(""));
        instance.size = json.optInt(StringKeys.decode(""));
        instance.width = json.optInt(StringKeys.decode(""));
        instance.height = json.optInt(StringKeys.decode(""));
        instance.leftRatio = json.optDouble(StringKeys.decode(""));
        instance.topRatio = json.optDouble(StringKeys.decode(""));
        instance.widthRatio = json.optDouble(StringKeys.decode(""), new Double(StringKeys.decode("")).doubleValue());
        instance.heightRatio = json.optDouble(StringKeys.decode(""), new Double(StringKeys.decode("")).doubleValue());
    }

    public static JSONObject toJson(PhotoInfo.VideoInfo instance, JSONObject json) {
        if(json == null)
            json = new JSONObject();

        if (instance.videoUrl != null && !instance.videoUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.videoUrl);
        }
        if (instance.manifest != null && !instance.manifest.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.manifest);
        }
        if (instance.firstFrame != null && !instance.firstFrame.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.firstFrame);
        }
        if (instance.duration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.duration);
        }
        if (instance.size != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.size);
        }
        if (instance.width != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.width);
        }
        if (instance.height != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.height);
        }
        if (instance.leftRatio != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.leftRatio);
        }
        if (instance.topRatio != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.topRatio);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.widthRatio);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), instance.heightRatio);

        return json;
    }

}
