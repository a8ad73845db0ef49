package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class AdInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdInfo((AdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toAdInfoJson((AdInfo) jsonModel, json);
    }

    public static void parseAdInfo(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));

        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray adTrackInfoListJSON = json.optJSONArray(StringDecoder2.decode(""));
        if (adTrackInfoListJSON != null) {
            for (int i = 0; i < adTrackInfoListJSON.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfoItem = new AdInfo.AdTrackInfo();
                adTrackInfoItem.parseJson(adTrackInfoListJSON.optJSONObject(i));
                adInfo.adTrackInfoList.add(adTrackInfoItem);
            }
        }

        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));

        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(json.optJSONObject(StringDecoder2.decode("")));

        adInfo.status = json.optInt(StringDecoder2.decode(""));
        adInfo.progress = json.optInt(StringDecoder2.decode(""));
        adInfo.soFarBytes = json.optLong(StringDecoder2.decode(""));
        adInfo.totalBytes = json.optLong(StringDecoder2.decode(""));
        adInfo.downloadFilePath = json.optString(StringDecoder2.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        adInfo.downloadId = json.optString(StringDecoder2.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = json.optLong(StringDecoder2.decode(""));
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.serverExt = json.optString(StringDecoder2.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(
                json.optJSONObject(StringDecoder2.decode("")));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(
                json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(
                json.optJSONObject(StringDecoder2.decode("")));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.ocpcActionType = json.optInt(StringDecoder2.decode(""));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(json.optJSONObject(StringDecoder2.decode("")));
        adInfo.trace = json.optString(StringDecoder2.decode(""));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    public static JSONObject toAdInfoJson(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adBaseInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.advertiserInfo);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""),
                adInfo.adConversionInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adMaterialInfo);
        JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.adTrackInfoList);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""), adInfo.downloadSafeInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.unDownloadConf);

        if (adInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.totalBytes);
        }
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""),
                    adInfo.mStartDownloadTime);
        }
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adPreloadInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adSplashInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adStyleInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adStyleInfo2);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""), adInfo.adAggregateInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adRewardInfo);
        if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.serverExt);
        }
        JsonUtils.putObject(json, StringDecoder2.decode(""),
                adInfo.adStyleConfInfo);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""), adInfo.fullScreenVideoInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adFeedInfo);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""),
                adInfo.adInsertScreenInfo);
        JsonUtils.putObject(json, StringDecoder2.decode(""),
                adInfo.adProductInfo);
        if (adInfo.ocpcActionType != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.ocpcActionType);
        }
        JsonUtils.putObject(json, StringDecoder2.decode(""), adInfo.adMatrixInfo);

        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), adInfo.trace);
        }
        return json;
    }
}
