package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class TextJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readText((TextHandler.TextData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeText((TextHandler.TextData) model, json);
    }

    public static void readText(TextHandler.TextData textData, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for JSON null values
            textData.text = json.optString(StringKeys.decode("FQtLMggV"));
            if (JSONObject.NULL.toString().equals(textData.text)) {
                textData.text = "";
            }
        }
    }

    public static JSONObject writeText(TextHandler.TextData textData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = textData.text;
        if (!(text == null || text.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode("FQtLMggV"), textData.text);
        }
        return json;
    }
}
