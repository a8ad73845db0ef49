package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.versionreport.ReportItem;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SdkInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ReportItem) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportItem) model, json);
    }

    public static void parseJson(ReportItem reportItem, JSONObject json) {
        if (json == null) {
            return;
        }
        reportItem.sdkVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reportItem.sdkVersion)) {
            reportItem.sdkVersion = "";
        }
        reportItem.timestamp = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        reportItem.positiveDelta = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        reportItem.delta = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        reportItem.module = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reportItem.module)) {
            reportItem.module = "";
        }
        reportItem.category = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reportItem.category)) {
            reportItem.category = "";
        }
        reportItem.slot = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reportItem.slot)) {
            reportItem.slot = "";
        }
    }

    public static JSONObject toJson(ReportItem reportItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = reportItem.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportItem.sdkVersion);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), reportItem.timestamp);
        JsonUtils.putValue(json, StringKeys.decode(""), reportItem.positiveDelta);
        JsonUtils.putValue(json, StringKeys.decode(""), reportItem.delta);
        String module = reportItem.module;
        if (module != null && !module.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportItem.module);
        }
        String category = reportItem.category;
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportItem.category);
        }
        String slot = reportItem.slot;
        if (slot != null && !slot.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportItem.slot);
        }
        return json;
    }
}
