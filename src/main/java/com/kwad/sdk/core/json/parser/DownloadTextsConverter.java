package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DownloadTextsConverter implements JsonParser {
    @Override
    public final void readJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdMatrixInfo.DownloadTexts) model, jsonObject);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdMatrixInfo.DownloadTexts) model, jsonObject);
    }

    public static void parseFromJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        downloadTexts.adActionDescription = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    public static JSONObject writeToJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), downloadTexts.openAppLabel);
        }
        return jsonObject;
    }
}
