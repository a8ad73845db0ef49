package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DeeplinkItemInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
    }

    public static void fromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.sceneConf = new ArrayList<>();
        JSONArray sceneArray = json.optJSONArray(StringKeys.get(""));
        if (sceneArray != null) {
            for (int i = 0; i < sceneArray.length(); i++) {
                info.sceneConf.add((Integer) sceneArray.opt(i));
            }
        }
        info.areaConf = new ArrayList<>();
        JSONArray areaArray = json.optJSONArray(StringKeys.get(""));
        if (areaArray != null) {
            for (int i = 0; i < areaArray.length(); i++) {
                info.areaConf.add((Integer) areaArray.opt(i));
            }
        }
        info.url = json.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
    }

    public static JSONObject toJsonObject(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.get(""), info.sceneConf);
        JsonUtils.putValue(json, StringKeys.get(""), info.areaConf);
        if (info.url != null && !info.url.equals("")) {
            JsonUtils.putValue(json, StringKeys.get(""), info.url);
        }
        return json;
    }
}
