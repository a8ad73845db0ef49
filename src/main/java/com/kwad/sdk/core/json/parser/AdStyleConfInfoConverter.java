package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoConverter implements JsonParser {

   public static void parseStyleConfInfo(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
      if (json != null) {
         adStyleConfInfo.fullScreenSkipShowTime = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adStyleConfInfo.rewardSkipConfirmSwitch = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adStyleConfInfo.closeDelaySeconds = json.optLong(StringKeys.decode(""));
         adStyleConfInfo.playableCloseSeconds = json.optLong(StringKeys.decode(""));
         adStyleConfInfo.rewardVideoInteractSwitch = json.optBoolean(StringKeys.decode(""));
         adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
         adStyleConfInfo.adShowVideoH5Info.parseJson(json.optJSONObject(StringKeys.decode("")));
         adStyleConfInfo.adPushSwitch = json.optBoolean(StringKeys.decode(""));
         adStyleConfInfo.adPushShowAfterTime = json.optInt(StringKeys.decode(""));
         adStyleConfInfo.adPushIntervalTime = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
         adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
         adStyleConfInfo.nativeAdInfo.parseJson(json.optJSONObject(StringKeys.decode("")));
         adStyleConfInfo.useNativeForOuterLiveAd = json.optBoolean(StringKeys.decode(""));
         adStyleConfInfo.adPushDownloadJumpType = json.optInt(StringKeys.decode(""));
         adStyleConfInfo.actionBarType = json.optInt(StringKeys.decode(""));
         adStyleConfInfo.endCardType = json.optInt(StringKeys.decode(""));
         adStyleConfInfo.confirmCardType = json.optInt(StringKeys.decode(""));
         adStyleConfInfo.innerAdType = json.optInt(StringKeys.decode(""));
      }
   }

   public static JSONObject buildStyleConfJson(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.fullScreenSkipShowTime);
      JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.rewardSkipConfirmSwitch);
      if (adStyleConfInfo.closeDelaySeconds != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.closeDelaySeconds);
      }
      if (adStyleConfInfo.playableCloseSeconds != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.playableCloseSeconds);
      }
      if (adStyleConfInfo.rewardVideoInteractSwitch) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.rewardVideoInteractSwitch);
      }
      JsonUtils.putJsonModel(json, StringKeys.decode(""), adStyleConfInfo.adShowVideoH5Info);
      if (adStyleConfInfo.adPushSwitch) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.adPushSwitch);
      }
      if (adStyleConfInfo.adPushShowAfterTime != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.adPushShowAfterTime);
      }
      JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.adPushIntervalTime);
      JsonUtils.putJsonModel(json, StringKeys.decode(""), adStyleConfInfo.nativeAdInfo);
      if (adStyleConfInfo.useNativeForOuterLiveAd) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.useNativeForOuterLiveAd);
      }
      if (adStyleConfInfo.adPushDownloadJumpType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.adPushDownloadJumpType);
      }
      if (adStyleConfInfo.actionBarType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.actionBarType);
      }
      if (adStyleConfInfo.endCardType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.endCardType);
      }
      if (adStyleConfInfo.confirmCardType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.confirmCardType);
      }
      if (adStyleConfInfo.innerAdType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStyleConfInfo.innerAdType);
      }
      return json;
   }

   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      parseStyleConfInfo((AdInfo.AdStyleConfInfo) jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      return buildStyleConfJson((AdInfo.AdStyleConfInfo) jsonModel, json);
   }
}
