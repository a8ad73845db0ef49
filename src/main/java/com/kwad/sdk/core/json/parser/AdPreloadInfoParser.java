package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdPreloadInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdPreloadInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdPreloadInfo) jsonModel, json);
    }

    public static void readFields(AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json != null) {
            adPreloadInfo.preloadId = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
                adPreloadInfo.preloadId = "";
            }
            adPreloadInfo.preloadType = json.optInt(StringKeys.getString(""));
            adPreloadInfo.preloadTips = json.optString(StringKeys.getString(""), new String(StringKeys.getString("")));
            adPreloadInfo.validityPeriod = json.optInt(StringKeys.getString(""), new Integer(StringKeys.getString("")).intValue());
        }
    }

    public static JSONObject writeFields(AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(adPreloadInfo.preloadId == null || adPreloadInfo.preloadId.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(json, StringKeys.getString(""), adPreloadInfo.preloadType);
        }
        JsonUtils.putValue(json, StringKeys.getString(""), adPreloadInfo.preloadTips);
        JsonUtils.putValue(json, StringKeys.getString(""), adPreloadInfo.validityPeriod);
        return json;
    }
}
