package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler.JsStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class JsStatusJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((JsStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((JsStatus) model, jSONObject);
    }

    public static void parseFromJson(JsStatus jsStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStatus.status = jSONObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(JsStatus jsStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), jsStatus.status);
        }
        return jSONObject;
    }
}
