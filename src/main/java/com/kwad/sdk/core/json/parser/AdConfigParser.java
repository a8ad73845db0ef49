package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.frequency.ShowFrequency;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((ShowFrequency) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((ShowFrequency) model, jSONObject);
    }

    public static void parseJson(ShowFrequency showFrequency, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        showFrequency.showCount = jSONObject.optInt(StringKeys.decode(""));
        showFrequency.lastShowTime = jSONObject.optLong(StringKeys.decode(""));
    }

    public static JSONObject toJson(ShowFrequency showFrequency, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        int showCount = showFrequency.showCount;
        if (showCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), showCount);
        }
        long lastShowTime = showFrequency.lastShowTime;
        if (lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), lastShowTime);
        }
        return jSONObject;
    }
}
