package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DownloadSafeInfoConverter implements JsonParser {
    @Override
    public final void readJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdInfo.DownloadSafeInfo) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdInfo.DownloadSafeInfo) model, jsonObject);
    }

    public static void parseFromJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        downloadSafeInfo.permissionInfo = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        downloadSafeInfo.packageSize = jsonObject.optLong(StringKeys.decode(""));
        downloadSafeInfo.appVersion = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        downloadSafeInfo.secWindowPopNoWifiSwitch = jsonObject.optBoolean(StringKeys.decode(""));
        downloadSafeInfo.secWindowPopSwitch = jsonObject.optBoolean(StringKeys.decode(""));
        downloadSafeInfo.downloadPauseEnable = jsonObject.optBoolean(StringKeys.decode(""), new Boolean(StringKeys.decode("")).booleanValue());
        downloadSafeInfo.windowPopUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        downloadSafeInfo.webPageTipbarSwitch = jsonObject.optBoolean(StringKeys.decode(""), new Boolean(StringKeys.decode("")).booleanValue());
        downloadSafeInfo.webPageTipbarText = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(jsonObject.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject writeToJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.corporationName);
        }
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.introductionInfo);
        }
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.introductionInfoUrl);
        }
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.secWindowPopSwitch);
        }
        JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.windowPopUrl);
        }
        JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadSafeInfo.autoDownloadUrl);
        }
        JsonUtils.putObject(jsonObject, StringKeys.decode(""), downloadSafeInfo.complianceInfo);
        return jsonObject;
    }
}
