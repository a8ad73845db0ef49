package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.versionreport.ReportItem;
import com.kwad.sdk.versionreport.ReportPayload;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ItemListJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ReportPayload) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportPayload) model, json);
    }

    public static void parseJson(ReportPayload reportPayload, JSONObject json) {
        if (json == null) {
            return;
        }
        reportPayload.items = new ArrayList();
        JSONArray array = json.optJSONArray(StringKeys.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ReportItem reportItem = new ReportItem();
                reportItem.parseJson(array.optJSONObject(i));
                reportPayload.items.add(reportItem);
            }
        }
    }

    public static JSONObject toJson(ReportPayload reportPayload, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.decode(""), reportPayload.items);
        return json;
    }
}
