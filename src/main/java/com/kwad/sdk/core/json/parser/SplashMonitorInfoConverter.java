package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SplashMonitorInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((SplashMonitorInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJsonObject((SplashMonitorInfo) model, jsonObject);
    }

    public static void parseFromJson(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        splashMonitorInfo.status = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.type = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.preloadId = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.errorCode = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.errorMsg = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.errorMsg)) {
            splashMonitorInfo.errorMsg = "";
        }
        splashMonitorInfo.checkStatus = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.loadDataTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.beforeLoadDataTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.checkDataTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.loadAndCheckDataTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.costTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.ids = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.get(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                splashMonitorInfo.ids.add((String) optJSONArray.opt(i));
            }
        }
        splashMonitorInfo.count = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.cacheValidTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.size = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.url = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.materialType = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.totalCount = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringKeys.get(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                splashMonitorInfo.creativeIds.add((String) optJSONArray2.opt(i2));
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringKeys.get(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                splashMonitorInfo.preloadIds.add((String) optJSONArray3.opt(i3));
            }
        }
        splashMonitorInfo.posId = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.viewSource = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(StringKeys.get(""));
        if (optJSONArray4 != null) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                splashMonitorInfo.elementTypes.add((Integer) optJSONArray4.opt(i4));
            }
        }
        splashMonitorInfo.interactiveStyle = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.isRotateComposeTimeout = jSONObject.optBoolean(StringKeys.get(""));
        splashMonitorInfo.tkDefaultTimeout = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.soSource = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.soLoadTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.offlineSource = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.offlineLoadTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.tkFileLoadTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.tkInitTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.tkRenderTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.nativeLoadTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.isWebTimeout = jSONObject.optBoolean(StringKeys.get(""));
        splashMonitorInfo.webLoadTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.templateId = jSONObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.tkTotalTime = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.actionType = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.callbackType = jSONObject.optInt(StringKeys.get(""));
        splashMonitorInfo.tkRenderType = jSONObject.optLong(StringKeys.get(""));
        splashMonitorInfo.loadProcessType = jSONObject.optLong(StringKeys.get(""));
    }

    public static JSONObject toJsonObject(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.type);
        }
        if (splashMonitorInfo.preloadId != null && !splashMonitorInfo.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.errorCode);
        }
        if (splashMonitorInfo.errorMsg != null && !splashMonitorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.errorMsg);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.costTime);
        }
        JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.size);
        }
        if (splashMonitorInfo.url != null && !splashMonitorInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.totalCount);
        }
        JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.elementTypes);
        if (splashMonitorInfo.interactiveStyle != null && !splashMonitorInfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.interactiveStyle);
        }
        if (splashMonitorInfo.interactivityDefaultStyle != null && !splashMonitorInfo.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.showEndTime);
        }
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.webLoadTime);
        }
        if (splashMonitorInfo.templateId != null && !splashMonitorInfo.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.get(""), splashMonitorInfo.loadProcessType);
        }
        return jSONObject;
    }
}
