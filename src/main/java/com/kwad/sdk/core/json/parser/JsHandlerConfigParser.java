package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class JsHandlerConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJsHandlerConfig((com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsHandlerConfigJson((com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerConfig) jsonModel, jsonObject);
    }

    public static void parseJsHandlerConfig(com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerConfig config, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        config.flag = jsonObject.optBoolean(StringKeys.get(""));
        config.text = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(config.text)) {
            config.text = "";
        }
        config.number = jsonObject.optInt(StringKeys.get(""));
        config.subInfo = new com.kwad.sdk.core.webview.card.model.WebCardSubInfo();
        config.subInfo.parseJson(jsonObject.optJSONObject(StringKeys.get("")));
    }

    public static JSONObject toJsHandlerConfigJson(com.kwad.components.core.webview.jshandler.JsConfigHandler.JsHandlerConfig config, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean flag = config.flag;
        if (flag) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), flag);
        }
        String text = config.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), config.text);
        }
        int number = config.number;
        if (number != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), number);
        }
        JsonUtils.putModel(jsonObject, StringKeys.get(""), config.subInfo);
        return jsonObject;
    }
}
