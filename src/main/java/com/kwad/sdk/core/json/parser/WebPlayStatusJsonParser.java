package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebPlayStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebPlayStatusJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((WebPlayStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((WebPlayStatus) model, jSONObject);
    }

    public static void parseFromJson(WebPlayStatus webPlayStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webPlayStatus.status = jSONObject.optInt(StringKeys.decode(""));
        webPlayStatus.playing = jSONObject.optBoolean(StringKeys.decode(""));
        webPlayStatus.completed = jSONObject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject toJson(WebPlayStatus webPlayStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webPlayStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), webPlayStatus.status);
        }
        if (webPlayStatus.playing) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), webPlayStatus.playing);
        }
        if (webPlayStatus.completed) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), webPlayStatus.completed);
        }
        return jSONObject;
    }
}
