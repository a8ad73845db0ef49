package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class UnDownloadConfJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((AdInfo.UnDownloadConf) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdInfo.UnDownloadConf) model, json);
   }

   public static void parseJson(AdInfo.UnDownloadConf conf, JSONObject json) {
      if (json != null) {
         conf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
         conf.unDownloadRegionConf.parseJson(json.optJSONObject(StringKeys.decode("")));
      }
   }

   public static JSONObject toJson(AdInfo.UnDownloadConf conf, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      com.kwad.sdk.utils.JsonUtils.putModel(json, StringKeys.decode(""), conf.unDownloadRegionConf);
      return json;
   }
}
