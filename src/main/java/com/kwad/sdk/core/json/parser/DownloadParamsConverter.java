package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DownloadParamsConverter implements JsonParser {
    @Override
    public final void readJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((DownloadParams) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((DownloadParams) model, jsonObject);
    }

    public static void parseFromJson(DownloadParams params, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        params.mDownloadid = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mDownloadid)) {
            params.mDownloadid = "";
        }
        params.mAppName = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mAppName)) {
            params.mAppName = "";
        }
        params.mPkgname = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mPkgname)) {
            params.mPkgname = "";
        }
        params.mVersion = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mVersion)) {
            params.mVersion = "";
        }
        params.mVersionCode = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mVersionCode)) {
            params.mVersionCode = "";
        }
        params.mAppSize = jsonObject.optLong(StringKeys.decode(""));
        params.mFileMd5 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mFileMd5)) {
            params.mFileMd5 = "";
        }
        params.mFileUrl = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mFileUrl)) {
            params.mFileUrl = "";
        }
        params.mAppIcon = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mAppIcon)) {
            params.mAppIcon = "";
        }
        params.mShortDesc = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.mShortDesc)) {
            params.mShortDesc = "";
        }
        params.mTaskId = jsonObject.optInt(StringKeys.decode(""));
        params.filePath = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(params.filePath)) {
            params.filePath = "";
        }
        params.requestInstallPermission = jsonObject.optBoolean(StringKeys.decode(""));
        params.downloadEnablePause = jsonObject.optBoolean(StringKeys.decode(""));
        params.downloadPlace = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeToJson(DownloadParams params, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (params.mDownloadid != null && !params.mDownloadid.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mDownloadid);
        }
        if (params.mAppName != null && !params.mAppName.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mAppName);
        }
        if (params.mPkgname != null && !params.mPkgname.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mPkgname);
        }
        if (params.mVersion != null && !params.mVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mVersion);
        }
        if (params.mVersionCode != null && !params.mVersionCode.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mVersionCode);
        }
        if (params.mAppSize != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mAppSize);
        }
        if (params.mFileMd5 != null && !params.mFileMd5.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mFileMd5);
        }
        if (params.mFileUrl != null && !params.mFileUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mFileUrl);
        }
        if (params.mAppIcon != null && !params.mAppIcon.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mAppIcon);
        }
        if (params.mShortDesc != null && !params.mShortDesc.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mShortDesc);
        }
        if (params.mTaskId != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.mTaskId);
        }
        if (params.filePath != null && !params.filePath.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.filePath);
        }
        if (params.requestInstallPermission) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.requestInstallPermission);
        }
        if (params.downloadEnablePause) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.downloadEnablePause);
        }
        if (params.downloadPlace != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), params.downloadPlace);
        }
        return jsonObject;
    }
}
