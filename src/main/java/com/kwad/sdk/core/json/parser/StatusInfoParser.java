package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdWatchRecord;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class StatusInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((StatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((StatusInfo) jsonModel, jSONObject);
    }

    public static void parseJson(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        statusInfo.status = jSONObject.optInt(StringKeys.decode(""));
        statusInfo.code = jSONObject.optInt(StringKeys.decode(""));
        StatusInfo.SplashAdInfo splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo = splashAdInfo;
        splashAdInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        StatusInfo.NativeAdRequestInfo nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo = nativeAdRequestInfo;
        nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
        statusInfo.adInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdWatchRecord adWatchRecord = new AdWatchRecord();
                adWatchRecord.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.adInfoList.add(adWatchRecord);
            }
        }
    }

    public static JSONObject toJson(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = statusInfo.status;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i);
        }
        int i2 = statusInfo.code;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), i2);
        }
        JsonUtils.putModel(jSONObject, StringKeys.decode(""), statusInfo.splashAdInfo);
        JsonUtils.putModel(jSONObject, StringKeys.decode(""), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), statusInfo.adInfoList);
        return jSONObject;
    }
}
