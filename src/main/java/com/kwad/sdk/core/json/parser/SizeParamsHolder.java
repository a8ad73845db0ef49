package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.json.IntCounters;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SizeParamsHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((IntCounters) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((IntCounters) model, json);
    }

    public static void parseJson(IntCounters model, JSONObject json) {
        if (json == null) return;
        model.successCount = json.optInt(StringKeys.decode("ER9NCg4OH1ch"));
        model.failureCount = json.optInt(StringKeys.decode("Bg9NCgsAA1UwCT4JViADFQ=="));
        model.retryCount = json.optInt(StringKeys.decode("Bg9NCh4UCVowHhI1WjoYDx4="));
    }
    public static JSONObject toJson(IntCounters model, JSONObject json) {
        if (json == null) json = new JSONObject();
        if (model.successCount != 0) JsonUtils.putValue(json, StringKeys.decode("ER9NCg4OH1ch"), model.successCount);
        if (model.failureCount != 0) JsonUtils.putValue(json, StringKeys.decode("Bg9NCgsAA1UwCT4JViADFQ=="), model.failureCount);
        if (model.retryCount != 0) JsonUtils.putValue(json, StringKeys.decode("Bg9NCh4UCVowHhI1WjoYDx4="), model.retryCount);
        return json;
    }
}
