package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportInfoJsonParser2 implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ReportInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportInfo) model, json);
    }

    public static void parseJson(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.content = json.optString(StringKeys.decode("DQVe"));
        if (JSONObject.NULL.toString().equals(reportInfo.content)) {
            reportInfo.content = "";
        }
    }

    public static JSONObject toJson(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = reportInfo.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("DQVe"), reportInfo.content);
        }
        return json;
    }
}
