package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CycleAggregateInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdMatrixInfo.CycleAggregateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdMatrixInfo.CycleAggregateInfo) model, json);
    }

    public static void fromJson(AdMatrixInfo.CycleAggregateInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.cutIconUrl = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.cutIconUrl)) {
            info.cutIconUrl = "";
        }
        info.refreshIconUrl = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.refreshIconUrl)) {
            info.refreshIconUrl = "";
        }
        info.convertIconUrl = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.convertIconUrl)) {
            info.convertIconUrl = "";
        }
    }

    public static JSONObject toJsonObject(AdMatrixInfo.CycleAggregateInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.cutIconUrl != null && !info.cutIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.cutIconUrl);
        }
        if (info.refreshIconUrl != null && !info.refreshIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.refreshIconUrl);
        }
        if (info.convertIconUrl != null && !info.convertIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.convertIconUrl);
        }
        return json;
    }
}
