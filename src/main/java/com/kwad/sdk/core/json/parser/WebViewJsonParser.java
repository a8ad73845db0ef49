package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.components.core.webview.bridge.model.WebViewConfig;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((WebViewConfig) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((WebViewConfig) model, json);
   }

   public static void parseJson(WebViewConfig config, JSONObject json) {
      if (json != null) {
         config.displayType = json.optInt(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(WebViewConfig config, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (config.displayType != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.displayType);
      }

      return json;
   }
}
