package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdSplashInfoConverter implements JsonParser {

   public static void parseSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
      if (json != null) {
         adSplashInfo.logoPosition = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adSplashInfo.mute = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adSplashInfo.skipType = json.optInt(StringKeys.decode(""));
         adSplashInfo.skipTips = json.optString(StringKeys.decode(""));

         // A JSON null comes back from optString as the text "null"
         if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
         }
         adSplashInfo.speakerMuteIconUrl = json.optString(StringKeys.decode(""));

         if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
         }
         adSplashInfo.speakerIconUrl = json.optString(StringKeys.decode(""));

         if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
         }
         adSplashInfo.imageDisplaySecond = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adSplashInfo.videoDisplaySecond = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adSplashInfo.countdownShow = json.optInt(StringKeys.decode(""));
         adSplashInfo.fullScreenClickSwitch = json.optInt(StringKeys.decode(""));
         adSplashInfo.skipButtonPosition = json.optInt(StringKeys.decode(""));
         adSplashInfo.splashShowClickButtonSwitch = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adSplashInfo.skipSecond = json.optInt(StringKeys.decode(""));
         adSplashInfo.impressionStatisticalChangeSwitch = json.optBoolean(StringKeys.decode(""));
         adSplashInfo.impressionLimitSize = json.optDouble(StringKeys.decode(""));
         adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
         adSplashInfo.cutRuleInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
      }
   }

   public static JSONObject buildSplashJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.logoPosition);
      JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.mute);
      if (adSplashInfo.skipType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.skipType);
      }
      String skipTips = adSplashInfo.skipTips;
      if (skipTips != null && !skipTips.equals("")) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.skipTips);
      }
      String speakerMuteIconUrl = adSplashInfo.speakerMuteIconUrl;
      if (speakerMuteIconUrl != null && !speakerMuteIconUrl.equals("")) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.speakerMuteIconUrl);
      }
      String speakerIconUrl = adSplashInfo.speakerIconUrl;
      if (speakerIconUrl != null && !speakerIconUrl.equals("")) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.speakerIconUrl);
      }
      JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.imageDisplaySecond);
      JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.videoDisplaySecond);
      if (adSplashInfo.countdownShow != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.countdownShow);
      }
      if (adSplashInfo.fullScreenClickSwitch != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.fullScreenClickSwitch);
      }
      if (adSplashInfo.skipButtonPosition != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.skipButtonPosition);
      }
      JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.splashShowClickButtonSwitch);
      if (adSplashInfo.skipSecond != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.skipSecond);
      }
      if (adSplashInfo.impressionStatisticalChangeSwitch) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.impressionStatisticalChangeSwitch);
      }
      if (adSplashInfo.impressionLimitSize != (double) 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adSplashInfo.impressionLimitSize);
      }
      JsonUtils.putJsonModel(json, StringKeys.decode(""), adSplashInfo.cutRuleInfo);
      return json;
   }

   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      parseSplashInfo((AdInfo.AdSplashInfo) jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      return buildSplashJson((AdInfo.AdSplashInfo) jsonModel, json);
   }
}
