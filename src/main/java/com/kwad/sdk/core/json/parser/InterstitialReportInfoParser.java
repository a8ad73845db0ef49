package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class InterstitialReportInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel dsf, JSONObject json) {
        fromJson((InterstitialReportInfo) dsf, json);
    }

    @Override
    public final JSONObject toJson(JsonModel dsf, JSONObject json) {
        return toJson((InterstitialReportInfo) dsf, json);
    }

    public static void fromJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        interstitialReportInfo.status = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.type = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.loadDataTime = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.renderDuration = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.renderType = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.expectedRenderType = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.materialType = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.downloadDuration = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.downloadType = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.downloadSize = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.errorCode = json.optInt(StringKeys.decode(""));
        interstitialReportInfo.errorMsg = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.errorMsg)) {
            interstitialReportInfo.errorMsg = "";
        }
        interstitialReportInfo.creativeId = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.videoUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.playStartedDuration = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.abParams = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        interstitialReportInfo.actionType = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.callbackType = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.clickSceneType = json.optLong(StringKeys.decode(""));
        interstitialReportInfo.itemClickType = json.optLong(StringKeys.decode(""));
    }

    public static JSONObject toJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.errorCode);
        }
        if (interstitialReportInfo.errorMsg != null && !interstitialReportInfo.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.errorMsg);
        }
        if (interstitialReportInfo.creativeId != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.creativeId);
        }
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0L) {
            JsonUtils.putValue(json, StringKeys.decode(""), interstitialReportInfo.itemClickType);
        }
        return json;
    }
}
