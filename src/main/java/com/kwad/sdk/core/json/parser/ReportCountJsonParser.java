package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.count.ReportCount;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportCountJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((ReportCount) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((ReportCount) model,jsonObject);
    }

    public static void readFields(ReportCount reportCount,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        reportCount.impressionCount = jsonObject.optInt(StringKeys.decode(""));
        reportCount.clickCount = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeFields(ReportCount reportCount,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(reportCount.impressionCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),reportCount.impressionCount);
        }
        if(reportCount.clickCount != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),reportCount.clickCount);
        }
        return jsonObject;
    }
}
