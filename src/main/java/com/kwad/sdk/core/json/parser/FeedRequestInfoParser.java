package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdWatchRecord;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedRequestInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdWatchRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdWatchRecord) jsonModel, jSONObject);
    }

    public static void parseJson(AdWatchRecord adWatchRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adWatchRecord.adStyle = jSONObject.optInt(StringKeys.decode(""));
        adWatchRecord.taskType = jSONObject.optInt(StringKeys.decode(""));
        adWatchRecord.count = jSONObject.optInt(StringKeys.decode(""));
        adWatchRecord.time = jSONObject.optLong(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdWatchRecord adWatchRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adWatchRecord.adStyle;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i);
        }
        int i2 = adWatchRecord.taskType;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i2);
        }
        int i3 = adWatchRecord.count;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i3);
        }
        long j = adWatchRecord.time;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), j);
        }
        return jSONObject;
    }
}
