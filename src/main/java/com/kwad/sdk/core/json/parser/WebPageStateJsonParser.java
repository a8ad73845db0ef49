package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.script.model.WebPageState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebPageStateJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((WebPageState) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((WebPageState) model, jsonobject);
    }

    public static void readFields(WebPageState webpagestate, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        webpagestate.pageCode = jsonobject.optInt(StringKeys.decode("Ah9LJwgPHm08AAQ="));
        webpagestate.isReady = jsonobject.optBoolean(StringKeys.decode("BwNXPB4JD10="));
    }

    public static JSONObject writeFields(WebPageState webpagestate, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (webpagestate.pageCode != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode("Ah9LJwgPHm08AAQ="), webpagestate.pageCode);
        if (webpagestate.isReady)
            JsonUtils.putValue(jsonobject, StringKeys.decode("BwNXPB4JD10="), webpagestate.isReady);
        return jsonobject;
    }
}
