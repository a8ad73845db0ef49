package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.Progress;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DownloadProgressParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((Progress) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((Progress) dsf, json);
    }

    public static void fromJson(Progress progressInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        progressInfo.progress = json.optDouble(StringKeys.decode("ERhWMh8EGUo="));
        progressInfo.status = json.optInt(StringKeys.decode("Eh5YIRgS"));
        progressInfo.totalBytes = json.optLong(StringKeys.decode("FQVNNAEjE00wHg=="));
    }

    public static JSONObject toJson(Progress progressInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (progressInfo.progress != 0.0d) {
            JsonUtils.putValue(json, StringKeys.decode("ERhWMh8EGUo="), progressInfo.progress);
        }
        if (progressInfo.status != 0) {
            JsonUtils.putValue(json, StringKeys.decode("Eh5YIRgS"), progressInfo.status);
        }
        if (progressInfo.totalBytes != 0) {
            JsonUtils.putValue(json, StringKeys.decode("FQVNNAEjE00wHg=="), progressInfo.totalBytes);
        }
        return json;
    }
}
