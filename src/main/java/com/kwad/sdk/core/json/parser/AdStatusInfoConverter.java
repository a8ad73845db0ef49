package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStatusInfoConverter implements JsonParser {

   public static void parseStatusInfo(AdStatusInfo adStatusInfo, JSONObject json) {
      if (json != null) {
         adStatusInfo.loadFromCache = json.optBoolean(StringKeys.decode(""));
         adStatusInfo.loadDataTime = json.optLong(StringKeys.decode(""));
         adStatusInfo.downloadFinishTime = json.optLong(StringKeys.decode(""));
         adStatusInfo.downloadType = json.optInt(StringKeys.decode(""));
         adStatusInfo.downloadSize = json.optLong(StringKeys.decode(""));
      }
   }

   public static JSONObject buildStatusJson(AdStatusInfo adStatusInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      if (adStatusInfo.loadFromCache) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStatusInfo.loadFromCache);
      }
      if (adStatusInfo.loadDataTime != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStatusInfo.loadDataTime);
      }
      if (adStatusInfo.downloadFinishTime != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStatusInfo.downloadFinishTime);
      }
      if (adStatusInfo.downloadType != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStatusInfo.downloadType);
      }
      if (adStatusInfo.downloadSize != 0) {
         JsonUtils.putValue(json, StringKeys.decode(""), adStatusInfo.downloadSize);
      }
      return json;
   }

   @Override
   public final void parseJson(JsonModel jsonModel, JSONObject json) {
      parseStatusInfo((AdStatusInfo) jsonModel, json);
   }

   @Override
   public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
      return buildStatusJson((AdStatusInfo) jsonModel, json);
   }
}
