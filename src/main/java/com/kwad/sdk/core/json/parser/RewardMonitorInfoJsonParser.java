package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardMonitorInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((RewardMonitorInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((RewardMonitorInfo) model, jsonObject);
    }

    public static void parseJson(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        rewardMonitorInfo.loadType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.loadStatus = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.adCount = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.loadDataDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.downloadDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.totalDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.downloadType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.downloadSize = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.errorCode = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.errorMsg = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.errorMsg)) {
            rewardMonitorInfo.errorMsg = "";
        }
        rewardMonitorInfo.creativeId = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.videoUrl = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.dataLoadInterval = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.dataDownloadInterval = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.adSceneType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.renderDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.currentDuration = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.pageStatus = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.rewardType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.taskType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.taskStep = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.posId = jsonObject.optLong(StringKeys.get(""));
        rewardMonitorInfo.materialType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.callbackType = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        rewardMonitorInfo.enableRewardLayoutOptimise = jsonObject.optBoolean(StringKeys.get(""));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = jsonObject.optBoolean(StringKeys.get(""));
        rewardMonitorInfo.rewardTaskType = jsonObject.optInt(StringKeys.get(""));
        rewardMonitorInfo.interceptReason = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    public static JSONObject toJson(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardMonitorInfo.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.adCount);
        }
        if (rewardMonitorInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.errorCode);
        }
        if (rewardMonitorInfo.errorMsg != null && !rewardMonitorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.errorMsg);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.creativeId);
        }
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.pageStatus);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.callbackType);
        }
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.rewardTaskType);
        }
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), rewardMonitorInfo.interceptReason);
        }
        return jsonObject;
    }
}
