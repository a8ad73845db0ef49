package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdBaseInfoJsonHelper implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildAdBaseInfoJson((AdInfo.AdBaseInfo) object, json);
    }

    // optString yields the text "null" for JSON null values; those are stored as empty strings.
    public static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adBaseInfo.creativeId = json.optLong(StringKeys.decode(""));
        adBaseInfo.adSourceType = json.optInt(StringKeys.decode(""));
        adBaseInfo.liveStreamId = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        adBaseInfo.universeLiveType = json.optInt(StringKeys.decode(""));
        adBaseInfo.viewCount = json.optLong(StringKeys.decode(""));
        adBaseInfo.sdkExtraData = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        adBaseInfo.adOperationType = json.optInt(StringKeys.decode(""));
        adBaseInfo.adActionDescription = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        adBaseInfo.adShowDuration = json.optInt(StringKeys.decode(""));
        adBaseInfo.appName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.appIconUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        adBaseInfo.appScore = json.optInt(StringKeys.decode(""));
        adBaseInfo.appDownloadCountDesc = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        adBaseInfo.packageSize = json.optLong(StringKeys.decode(""));
        adBaseInfo.appImageUrl = new ArrayList<>();
        JSONArray imageJsonArray = json.optJSONArray(StringKeys.decode(""));
        if (imageJsonArray != null) {
            for (int i = 0; i < imageJsonArray.length(); i++) {
                adBaseInfo.appImageUrl.add((String) imageJsonArray.opt(i));
            }
        }
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(json.optJSONObject(StringKeys.decode("")));
        adBaseInfo.appDescription = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        adBaseInfo.enableSkipAd = json.optInt(StringKeys.decode(""));
        adBaseInfo.adCacheSwitch = json.optInt(StringKeys.decode(""), Integer.valueOf(StringKeys.decode("")));
        adBaseInfo.adCacheSecond = json.optLong(StringKeys.decode(""), Long.valueOf(StringKeys.decode("")));
        adBaseInfo.adCacheStrategy = json.optInt(StringKeys.decode(""), Integer.valueOf(StringKeys.decode("")));
        adBaseInfo.adCacheSize = json.optInt(StringKeys.decode(""), Integer.valueOf(StringKeys.decode("")));
        adBaseInfo.skipSecond = json.optInt(StringKeys.decode(""));
        adBaseInfo.ecpm = json.optInt(StringKeys.decode(""));
        adBaseInfo.videoPlayedNS = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.productName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        adBaseInfo.mABParams = new ABParams();
        try {
            adBaseInfo.mABParams.parseJson(new JSONObject(json.optString(StringKeys.decode(""))));
        } catch (Exception e) {
            // AB params are stored as a JSON string; a missing or malformed value leaves the defaults.
        }
        adBaseInfo.showUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = json.optInt(StringKeys.decode(""));
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(json.optJSONObject(StringKeys.decode("")));
        adBaseInfo.taskType = json.optInt(StringKeys.decode(""));
        adBaseInfo.campaignType = json.optInt(StringKeys.decode(""));
        adBaseInfo.itemType = json.optInt(StringKeys.decode(""));
        adBaseInfo.industryFirstLevelId = json.optInt(StringKeys.decode(""));
        adBaseInfo.extraClickReward = json.optBoolean(StringKeys.decode(""));
        adBaseInfo.enableClientProofreadTime = json.optBoolean(StringKeys.decode(""));
    }

    // Zero, false and empty values are left out, except for the cache settings, image list and nested models.
    public static JSONObject buildAdBaseInfoJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adBaseInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adSourceType);
        }
        if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.viewCount);
        }
        if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.sdkExtraData);
        }
        if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adDescription);
        }
        if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.installAppLabel);
        }
        if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.openAppLabel);
        }
        if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adMarkIcon);
        }
        if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adGrayMarkIcon);
        }
        if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adSourceDescription);
        }
        if (adBaseInfo.adOperationType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adOperationType);
        }
        if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adActionDescription);
        }
        if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adActionBarColor);
        }
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adShowDuration);
        }
        if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appName);
        }
        if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appIconUrl);
        }
        if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appPackageName);
        }
        if (adBaseInfo.appScore != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appScore);
        }
        if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appDownloadCountDesc);
        }
        if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appCategory);
        }
        if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appVersion);
        }
        if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.packageSize);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appImageUrl);
        JsonUtils.putModel(json, StringKeys.decode(""), adBaseInfo.appImageSize);
        if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.enableSkipAd);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adCacheSize);
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.ecpm);
        }
        if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.videoPlayedNS);
        }
        if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.productName);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.mABParams.toJson().toString());
        if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.showUrl);
        }
        if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.clickUrl);
        }
        if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.adAttributeType);
        }
        JsonUtils.putModel(json, StringKeys.decode(""), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.campaignType);
        }
        if (adBaseInfo.itemType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.industryFirstLevelId);
        }
        if (adBaseInfo.extraClickReward) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(json, StringKeys.decode(""), adBaseInfo.enableClientProofreadTime);
        }
        return json;
    }
}
