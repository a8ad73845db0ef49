package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo;
import com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo;
import com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Reads and writes {@link AdConversionInfo} as JSON; the keys are decoded at runtime.
 */
public final class AdConversionJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdConversionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdConversionInfo) model, json);
    }

    public static void fromJson(AdConversionInfo adConversionInfo, JSONObject json) {
        if (json != null) {
            adConversionInfo.h5Url = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
                adConversionInfo.h5Url = "";
            }
            adConversionInfo.h5Type = json.optInt(StringKeys.decode(""));
            adConversionInfo.deeplinkUrl = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
                adConversionInfo.deeplinkUrl = "";
            }
            adConversionInfo.deeplinkConf = new ArrayList();
            JSONArray deeplinkArray = json.optJSONArray(StringKeys.decode(""));
            if (deeplinkArray != null) {
                for (int i = 0; i < deeplinkArray.length(); i++) {
                    AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdConversionInfo.DeeplinkItemInfo();
                    deeplinkItemInfo.parseJson(deeplinkArray.optJSONObject(i));
                    adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
                }
            }
            adConversionInfo.deeplinkExtra = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
                adConversionInfo.deeplinkExtra = "";
            }
            adConversionInfo.appDownloadUrl = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
                adConversionInfo.appDownloadUrl = "";
            }
            adConversionInfo.marketUrl = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
                adConversionInfo.marketUrl = "";
            }
            adConversionInfo.supportThirdDownload = json.optInt(StringKeys.decode(""));
            adConversionInfo.retryH5TimeStep = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
            adConversionInfo.playableUrl = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
                adConversionInfo.playableUrl = "";
            }
            adConversionInfo.playableStyleInfo = new PlayableStyleInfo();
            adConversionInfo.playableStyleInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
            adConversionInfo.smallAppJumpInfo = new SmallAppJumpInfo();
            adConversionInfo.smallAppJumpInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
            adConversionInfo.webUriSourceType = json.optInt(StringKeys.decode(""));
            adConversionInfo.callbackUrl = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
                adConversionInfo.callbackUrl = "";
            }
            adConversionInfo.callbackUrlInfo = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
                adConversionInfo.callbackUrlInfo = "";
            }
            adConversionInfo.blockCallbackIfSpam = json.optBoolean(StringKeys.decode(""));
            adConversionInfo.needDeeplinkReplaceAdapta = json.optBoolean(StringKeys.decode(""));
            adConversionInfo.h5DeeplinkLimitedTimeMs = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
            adConversionInfo.playableDeeplinkLimitedTimeMs = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
            adConversionInfo.isSupportKeepPlaying = json.optBoolean(StringKeys.decode(""));
            adConversionInfo.keepPlayingBackOffTime = json.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
        }
    }

    public static JSONObject toJson(AdConversionInfo adConversionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(adConversionInfo.h5Url == null || adConversionInfo.h5Url.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.h5Url);
        }
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.h5Type);
        }
        if (!(adConversionInfo.deeplinkUrl == null || adConversionInfo.deeplinkUrl.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.deeplinkUrl);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.deeplinkConf);
        if (!(adConversionInfo.deeplinkExtra == null || adConversionInfo.deeplinkExtra.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.deeplinkExtra);
        }
        if (!(adConversionInfo.appDownloadUrl == null || adConversionInfo.appDownloadUrl.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.appDownloadUrl);
        }
        if (!(adConversionInfo.marketUrl == null || adConversionInfo.marketUrl.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.supportThirdDownload);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.retryH5TimeStep);
        if (!(adConversionInfo.playableUrl == null || adConversionInfo.playableUrl.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.playableUrl);
        }
        JsonUtils.putModel(json, StringKeys.decode(""), adConversionInfo.playableStyleInfo);
        JsonUtils.putModel(json, StringKeys.decode(""), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.webUriSourceType);
        }
        if (!(adConversionInfo.callbackUrl == null || adConversionInfo.callbackUrl.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.callbackUrl);
        }
        if (!(adConversionInfo.callbackUrlInfo == null || adConversionInfo.callbackUrlInfo.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.callbackUrlInfo);
        }
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), adConversionInfo.keepPlayingBackOffTime);
        return json;
    }
}
