package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class KeyValueParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((KeyValuePair) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((KeyValuePair) jsonModel, jSONObject);
    }

    public static void parseJson(KeyValuePair keyValuePair, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        keyValuePair.key = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
            keyValuePair.key = "";
        }
        keyValuePair.value = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(keyValuePair.value)) {
            keyValuePair.value = "";
        }
    }

    public static JSONObject toJson(KeyValuePair keyValuePair, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = keyValuePair.key;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), keyValuePair.key);
        }
        String str2 = keyValuePair.value;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), keyValuePair.value);
        }
        return jSONObject;
    }
}
