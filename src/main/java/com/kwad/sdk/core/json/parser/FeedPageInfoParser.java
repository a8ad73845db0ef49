package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FeedPageInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((FeedPageInfo.MaterialInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((FeedPageInfo.MaterialInfo) jsonModel, json);
    }

    public static void parse(FeedPageInfo.MaterialInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.materialType = object.optInt(StringKeys.decode(""));
        info.materialUrl = object.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(info.materialUrl)) {
            info.materialUrl = "";
        }
        info.creativeId = object.optLong(StringKeys.decode(""));
    }

    public static JSONObject serialize(FeedPageInfo.MaterialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.materialType);
        }
        if (info.materialUrl != null && !info.materialUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.materialUrl);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), info.creativeId);
        }
        return json;
    }
}
