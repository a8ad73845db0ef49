package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class VideoPositionJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((VideoPosition) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((VideoPosition) model, jSONObject);
    }

    public static void parseFromJson(VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPosition.leftMarginRation = jSONObject.optDouble(StringKeys.decode(""));
        videoPosition.topMarginRation = jSONObject.optDouble(StringKeys.decode(""));
        videoPosition.widthRation = jSONObject.optDouble(StringKeys.decode(""));
        videoPosition.heightWidthRation = jSONObject.optDouble(StringKeys.decode(""));
        videoPosition.leftMargin = jSONObject.optInt(StringKeys.decode(""));
        videoPosition.topMargin = jSONObject.optInt(StringKeys.decode(""));
        videoPosition.width = jSONObject.optInt(StringKeys.decode(""));
        videoPosition.height = jSONObject.optInt(StringKeys.decode(""));
        videoPosition.borderRadius = jSONObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.heightWidthRation);
        }
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), videoPosition.borderRadius);
        }
        return jSONObject;
    }
}
