package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsResultHandler.JsResult2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class JsResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillJsResult((JsResult2) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJsResultJson((JsResult2) jsonModel, json);
    }

    public static void fillJsResult(JsResult2 jsResult, JSONObject json) {
        if (json == null) {
            return;
        }
        jsResult.status = json.optInt(StringKeys.decode(""));
        jsResult.errorMsg = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(jsResult.errorMsg)) {
            jsResult.errorMsg = "";
        }
    }

    public static JSONObject buildJsResultJson(JsResult2 jsResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = jsResult.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), status);
        }
        String errorMsg = jsResult.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), jsResult.errorMsg);
        }
        return json;
    }
}
