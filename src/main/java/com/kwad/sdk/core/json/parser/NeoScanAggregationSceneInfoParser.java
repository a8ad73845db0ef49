package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NeoScanAggregationSceneInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseNeoScanAggregationSceneInfo((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildNeoScanAggregationSceneInfoJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, jSONObject);
    }

    public static void parseNeoScanAggregationSceneInfo(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(StringKeys.decode("Dw9WFgIUBE0RAhYEdzAIBTlOPB0EPks8CgYPSw=="));
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(StringKeys.decode("Dw9WFgIUBE0RAhYEbTwABA=="));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringKeys.decode("DwV4NhkIBVcGGQ4aejoYDx59OhoP"));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(StringKeys.decode("DwV4NhkIBVcBBAwP"));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringKeys.decode("Bh9QMT4WA0kwFzICViIgDhhc"));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringKeys.decode("DB9NMA=="));
    }

    public static JSONObject buildNeoScanAggregationSceneInfoJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Dw9WFgIUBE0RAhYEdzAIBTlOPB0EPks8CgYPSw=="), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Dw9WFgIUBE0RAhYEbTwABA=="), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("DwV4NhkIBVcGGQ4aejoYDx59OhoP"), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("DwV4NhkIBVcBBAwP"), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Bh9QMT4WA0kwFzICViIgDhhc"), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("DB9NMA=="), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }
}
