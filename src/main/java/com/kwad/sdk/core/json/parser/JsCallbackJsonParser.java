package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallbackHandler.JsCallbackInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class JsCallbackJsonParser
        implements JsonParser {
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((JsCallbackInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((JsCallbackInfo) model, jSONObject);
    }

    public static void parseFromJson(JsCallbackInfo jsCallbackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsCallbackInfo.callbackName = jSONObject.optString(StringKeys.decode("FgNXMQIWLFY2GBIvTzADFQ=="));
        if (JSONObject.NULL.toString().equals(jsCallbackInfo.callbackName)) {
            jsCallbackInfo.callbackName = "";
        }
    }

    public static JSONObject toJson(JsCallbackInfo jsCallbackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsCallbackInfo.callbackName != null && !jsCallbackInfo.callbackName.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("FgNXMQIWLFY2GBIvTzADFQ=="), jsCallbackInfo.callbackName);
        }
        return jSONObject;
    }
}
