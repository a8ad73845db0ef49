package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.components.ad.style.view.widget.config.AdStyleConfig;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdStyleConfigJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((AdStyleConfig) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdStyleConfig) model, json);
   }

   public static void parseJson(AdStyleConfig config, JSONObject json) {
      if (json != null) {
         config.styleType = json.optInt(StringKeys.decode(""));
         config.styleLevel = json.optInt(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(AdStyleConfig config, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (config.styleType != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.styleType);
      }

      if (config.styleLevel != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.styleLevel);
      }

      return json;
   }
}
