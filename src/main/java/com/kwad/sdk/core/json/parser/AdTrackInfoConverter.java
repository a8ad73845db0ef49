package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdTrackInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdTrackInfo((AdInfo.AdTrackInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdTrackInfoJson((AdInfo.AdTrackInfo) model, json);
    }

    public static void parseAdTrackInfo(AdInfo.AdTrackInfo object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.type = json.optInt(StringKeys.decode("FRNJMA=="));
        object.urls = new ArrayList<>();
        JSONArray urlsJsonArray = json.optJSONArray(StringKeys.decode("FBhV"));
        if (urlsJsonArray != null) {
            for (int i = 0; i < urlsJsonArray.length(); i++) {
                object.urls.add((String) urlsJsonArray.opt(i));
            }
        }
    }

    public static JSONObject toAdTrackInfoJson(AdInfo.AdTrackInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.type != 0) {
            JsonUtils.putValue(json, StringKeys.decode("FRNJMA=="), object.type);
        }
        JsonUtils.putValue(json, StringKeys.decode("FBhV"), object.urls);
        return json;
    }
}
