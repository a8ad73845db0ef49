package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdTrackLogConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdTrackLog((AdTrackLog) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdTrackLogJson((AdTrackLog) model, json);
    }

    public static void parseAdTrackLog(AdTrackLog object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.templateId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.templateId)) {
            object.templateId = "";
        }
        object.sceneId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.sceneId)) {
            object.sceneId = "";
        }
        object.preLandingPageSwitch = json.optInt(StringKeys.decode(""));
        object.preLandingPageShowType = json.optInt(StringKeys.decode(""));
        object.adLiveSwitch = json.optInt(StringKeys.decode(""));
        object.adTkLiveSwitch = json.optInt(StringKeys.decode(""));
        object.adLiveComponentReady = json.optInt(StringKeys.decode(""));
        object.serverCheckSwitch = json.optInt(StringKeys.decode(""));
        object.rewardAdvanceSwitch = json.optInt(StringKeys.decode(""));
        object.rewardSkipShowTime = json.optInt(StringKeys.decode(""));
        object.isPlugin = json.optInt(StringKeys.decode(""));
        object.apiSdkVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(object.apiSdkVersion)) {
            object.apiSdkVersion = "";
        }
        object.rewardDetailStatusBarHeight = json.optInt(StringKeys.decode(""));
        object.rewardDetailCallPositionY = json.optInt(StringKeys.decode(""));
        object.screenOrientation = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toAdTrackLogJson(AdTrackLog object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.templateId != null && !object.templateId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.templateId);
        }
        if (object.sceneId != null && !object.sceneId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.sceneId);
        }
        if (object.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.preLandingPageSwitch);
        }
        if (object.preLandingPageShowType != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.preLandingPageShowType);
        }
        if (object.adLiveSwitch != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.adLiveSwitch);
        }
        if (object.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.adTkLiveSwitch);
        }
        if (object.adLiveComponentReady != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.adLiveComponentReady);
        }
        if (object.serverCheckSwitch != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.serverCheckSwitch);
        }
        if (object.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.rewardAdvanceSwitch);
        }
        if (object.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.rewardSkipShowTime);
        }
        if (object.isPlugin != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.isPlugin);
        }
        if (object.apiSdkVersion != null && !object.apiSdkVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), object.apiSdkVersion);
        }
        if (object.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.rewardDetailStatusBarHeight);
        }
        if (object.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.rewardDetailCallPositionY);
        }
        if (object.screenOrientation != 0) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.screenOrientation);
        }
        return json;
    }
}
