package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.result.ReportResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportResultJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ReportResult) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportResult) model, json);
    }

    public static void parseJson(ReportResult reportResult, JSONObject json) {
        if (json == null) {
            return;
        }
        reportResult.code = json.optInt(StringKeys.decode(""));
        reportResult.msg = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reportResult.msg)) {
            reportResult.msg = "";
        }
    }

    public static JSONObject toJson(ReportResult reportResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int code = reportResult.code;
        if (code != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), code);
        }
        String msg = reportResult.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportResult.msg);
        }
        return json;
    }
}
