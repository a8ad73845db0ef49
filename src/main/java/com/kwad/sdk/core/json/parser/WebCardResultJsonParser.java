package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebCardResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebCardResultJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((WebCardResult) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((WebCardResult) model, jSONObject);
    }

    public static void parseFromJson(WebCardResult webCardResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webCardResult.errorMsg = jSONObject.optString(StringKeys.decode("Eh5YIRgS"));
        if (JSONObject.NULL.toString().equals(webCardResult.errorMsg)) {
            webCardResult.errorMsg = "";
        }
        webCardResult.errorCode = jSONObject.optInt(StringKeys.decode("BBhLOh8iBV0w"));
        webCardResult.errorReason = jSONObject.optString(StringKeys.decode("BBhLOh8zD1gmAg8="));
        if (JSONObject.NULL.toString().equals(webCardResult.errorReason)) {
            webCardResult.errorReason = "";
        }
        webCardResult.status = jSONObject.optInt(StringKeys.decode("Ah9LJwgPHm08AAQ="));
    }

    public static JSONObject toJson(WebCardResult webCardResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webCardResult.errorMsg != null && !webCardResult.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Eh5YIRgS"), webCardResult.errorMsg);
        }
        if (webCardResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("BBhLOh8iBV0w"), webCardResult.errorCode);
        }
        if (webCardResult.errorReason != null && !webCardResult.errorReason.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("BBhLOh8zD1gmAg8="), webCardResult.errorReason);
        }
        if (webCardResult.status != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Ah9LJwgPHm08AAQ="), webCardResult.status);
        }
        return jSONObject;
    }
}
