package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonSerializable model, JSONObject jsonObject) {
        parseFromJson((ReportInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonSerializable model, JSONObject jsonObject) {
        return toJson((ReportInfo) model, jsonObject);
    }

    public static void parseFromJson(ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportInfo.llsid = jsonObject.optLong(StringKeys.key(""));
        reportInfo.creativeId = jsonObject.optLong(StringKeys.key(""));
        reportInfo.score = jsonObject.optInt(StringKeys.key(""));
        reportInfo.extraScore = jsonObject.optInt(StringKeys.key(""));
        reportInfo.source = jsonObject.optString(StringKeys.key(""));
        if (JSONObject.NULL.toString().equals(reportInfo.source)) {
            reportInfo.source = "";
        }
    }

    public static JSONObject toJson(ReportInfo reportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (reportInfo.llsid != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), reportInfo.llsid);
        }
        if (reportInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), reportInfo.creativeId);
        }
        if (reportInfo.score != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), reportInfo.score);
        }
        if (reportInfo.extraScore != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), reportInfo.extraScore);
        }
        if (reportInfo.source != null && !reportInfo.source.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.key(""), reportInfo.source);
        }
        return jsonObject;
    }
}
