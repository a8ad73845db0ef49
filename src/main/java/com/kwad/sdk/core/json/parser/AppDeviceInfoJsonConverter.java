package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppDeviceInfoHandler.AppDeviceInfoState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AppDeviceInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AppDeviceInfoState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AppDeviceInfoState) jsonModel, json);
    }

    public static void parseJson(AppDeviceInfoState appDeviceInfoState, JSONObject json) {
        if (json == null) {
            return;
        }
        appDeviceInfoState.manufacturer = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.manufacturer)) {
            appDeviceInfoState.manufacturer = "";
        }
        appDeviceInfoState.platform = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.osVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.osVersion)) {
            appDeviceInfoState.osVersion = "";
        }
        appDeviceInfoState.screenWidth = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.screenHeight = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.appVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.appVersion)) {
            appDeviceInfoState.appVersion = "";
        }
        appDeviceInfoState.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.appName)) {
            appDeviceInfoState.appName = "";
        }
        appDeviceInfoState.appId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.appId)) {
            appDeviceInfoState.appId = "";
        }
        appDeviceInfoState.language = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.language)) {
            appDeviceInfoState.language = "";
        }
        appDeviceInfoState.locale = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.locale)) {
            appDeviceInfoState.locale = "";
        }
        appDeviceInfoState.model = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.model)) {
            appDeviceInfoState.model = "";
        }
        appDeviceInfoState.deviceBrand = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.deviceBrand)) {
            appDeviceInfoState.deviceBrand = "";
        }
        appDeviceInfoState.ramSize = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.romVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.romVersion)) {
            appDeviceInfoState.romVersion = "";
        }
        appDeviceInfoState.cpuCount = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.networkType = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.networkType)) {
            appDeviceInfoState.networkType = "";
        }
        appDeviceInfoState.carrier = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(appDeviceInfoState.carrier)) {
            appDeviceInfoState.carrier = "";
        }
        appDeviceInfoState.totalStorage = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.freeStorage = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.batteryLevel = json.optInt(StringKeys.decode(""));
        appDeviceInfoState.orientation = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(AppDeviceInfoState appDeviceInfoState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (appDeviceInfoState.manufacturer != null
                && !appDeviceInfoState.manufacturer.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.manufacturer);
        }
        if (appDeviceInfoState.platform != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.platform);
        }
        if (appDeviceInfoState.osVersion != null
                && !appDeviceInfoState.osVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.osVersion);
        }
        if (appDeviceInfoState.screenWidth != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.screenWidth);
        }
        if (appDeviceInfoState.screenHeight != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.screenHeight);
        }
        if (appDeviceInfoState.appVersion != null
                && !appDeviceInfoState.appVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.appVersion);
        }
        if (appDeviceInfoState.appName != null
                && !appDeviceInfoState.appName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.appName);
        }
        if (appDeviceInfoState.appId != null
                && !appDeviceInfoState.appId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.appId);
        }
        if (appDeviceInfoState.language != null
                && !appDeviceInfoState.language.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.language);
        }
        if (appDeviceInfoState.locale != null
                && !appDeviceInfoState.locale.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.locale);
        }
        if (appDeviceInfoState.model != null
                && !appDeviceInfoState.model.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.model);
        }
        if (appDeviceInfoState.deviceBrand != null
                && !appDeviceInfoState.deviceBrand.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.deviceBrand);
        }
        if (appDeviceInfoState.ramSize != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.ramSize);
        }
        if (appDeviceInfoState.romVersion != null
                && !appDeviceInfoState.romVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.romVersion);
        }
        if (appDeviceInfoState.cpuCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.cpuCount);
        }
        if (appDeviceInfoState.networkType != null
                && !appDeviceInfoState.networkType.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.networkType);
        }
        if (appDeviceInfoState.carrier != null
                && !appDeviceInfoState.carrier.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.carrier);
        }
        if (appDeviceInfoState.totalStorage != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.totalStorage);
        }
        if (appDeviceInfoState.freeStorage != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.freeStorage);
        }
        if (appDeviceInfoState.batteryLevel != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.batteryLevel);
        }
        if (appDeviceInfoState.orientation != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), appDeviceInfoState.orientation);
        }
        return json;
    }
}
