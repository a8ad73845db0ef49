package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.FormDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FormDataJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFormData((FormDataHandler.FormData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFormData((FormDataHandler.FormData) model, json);
    }

    public static void readFormData(FormDataHandler.FormData formData, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for JSON null values
            formData.data = json.optString(StringKeys.decode("BQtNNA=="));
            if (JSONObject.NULL.toString().equals(formData.data)) {
                formData.data = "";
            }
        }
    }

    public static JSONObject writeFormData(FormDataHandler.FormData formData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = formData.data;
        if (!(data == null || data.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode("BQtNNA=="), formData.data);
        }
        return json;
    }
}
