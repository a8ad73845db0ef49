package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DrawAdInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    public static void parseJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        drawAdInfo.forcedWatch = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(json, StringKeys.decode(""), drawAdInfo.forcedWatch);
        }
        return json;
    }
}
