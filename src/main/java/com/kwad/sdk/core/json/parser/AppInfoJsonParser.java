package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.apkinfo.ApkInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AppInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillAppInfo((ApkInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildAppInfoJson((ApkInfo) jsonModel, json);
    }

    public static void fillAppInfo(ApkInfo apkInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        apkInfo.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.appName)) {
            apkInfo.appName = "";
        }
        apkInfo.downloadUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.downloadUrl)) {
            apkInfo.downloadUrl = "";
        }
        apkInfo.filePath = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.filePath)) {
            apkInfo.filePath = "";
        }
        apkInfo.packageUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.packageUrl)) {
            apkInfo.packageUrl = "";
        }
        apkInfo.version = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.version)) {
            apkInfo.version = "";
        }
        apkInfo.packageName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(apkInfo.packageName)) {
            apkInfo.packageName = "";
        }
        apkInfo.loadType = json.optInt(StringKeys.decode(""));
        apkInfo.packageType = json.optInt(StringKeys.decode(""));
        apkInfo.installed = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject buildAppInfoJson(ApkInfo apkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String appName = apkInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.appName);
        }
        String downloadUrl = apkInfo.downloadUrl;
        if (downloadUrl != null && !downloadUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.downloadUrl);
        }
        String filePath = apkInfo.filePath;
        if (filePath != null && !filePath.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.filePath);
        }
        String packageUrl = apkInfo.packageUrl;
        if (packageUrl != null && !packageUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.packageUrl);
        }
        String version = apkInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.version);
        }
        String packageName = apkInfo.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), apkInfo.packageName);
        }
        int loadType = apkInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), loadType);
        }
        int packageType = apkInfo.packageType;
        if (packageType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), packageType);
        }
        boolean installed = apkInfo.installed;
        if (installed) {
            JsonUtils.putValue(json, StringKeys.decode(""), installed);
        }
        return json;
    }
}
