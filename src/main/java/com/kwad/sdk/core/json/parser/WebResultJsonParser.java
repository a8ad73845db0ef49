package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.script.handler.WebResultHandler.WebResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebResultJsonParser implements JsonParser {
    
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((WebResult) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((WebResult) model, jsonobject);
    }

    public static void readFields(WebResult webresult, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        webresult.status = jsonobject.optInt(StringKeys.decode("Eh5YIRgS"));
        webresult.errorCode = jsonobject.optInt(StringKeys.decode("BBhLOh8iBV0w"));
        webresult.errorMsg = jsonobject.optString(StringKeys.decode("BBhLOh8sGV4="));
        if (JSONObject.NULL.toString().equals(webresult.errorMsg))
            webresult.errorMsg = "";
    }

    public static JSONObject writeFields(WebResult webresult, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (webresult.status != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode("Eh5YIRgS"), webresult.status);
        if (webresult.errorCode != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode("BBhLOh8iBV0w"), webresult.errorCode);
        if (webresult.errorMsg != null && !webresult.errorMsg.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode("BBhLOh8sGV4="), webresult.errorMsg);
        return jsonobject;
    }
}
