package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsHandlerMessages;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewMessageParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((JsHandlerMessages.MessageInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((JsHandlerMessages.MessageInfo) jsonModel, json);
    }

    public static void parse(JsHandlerMessages.MessageInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.message = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
    }

    public static JSONObject serialize(JsHandlerMessages.MessageInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.message != null && !info.message.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.message);
        }
        return json;
    }
}
