package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class UnDownloadRegionConfJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((AdInfo.UnDownloadRegionConf) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdInfo.UnDownloadRegionConf) model, json);
   }

   public static void parseJson(AdInfo.UnDownloadRegionConf conf, JSONObject json) {
      if (json != null) {
         conf.materialJumpType = json.optInt(StringKeys.decode(""));
         conf.actionBarType = json.optInt(StringKeys.decode(""));
         conf.describeBarType = json.optInt(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(AdInfo.UnDownloadRegionConf conf, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (conf.materialJumpType != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), conf.materialJumpType);
      }

      if (conf.actionBarType != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), conf.actionBarType);
      }

      if (conf.describeBarType != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), conf.describeBarType);
      }

      return json;
   }
}
