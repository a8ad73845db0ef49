package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.IntResultHandler.Result;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class IntResultParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((Result) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((Result) dsf, json);
    }

    public static void fromJson(Result result, JSONObject json) {
        if (json == null) {
            return;
        }
        result.value = json.optInt(StringKeys.decode("CB5cOC4NA1o+ORgaXA=="));
    }

    public static JSONObject toJson(Result result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (result.value != 0) {
            JsonUtils.putValue(json, StringKeys.decode("CB5cOC4NA1o+ORgaXA=="), result.value);
        }
        return json;
    }
}
