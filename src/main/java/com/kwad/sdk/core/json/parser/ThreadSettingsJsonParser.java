package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadSettings;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ThreadSettingsJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((ThreadSettings) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((ThreadSettings) model, json);
   }

   public static void parseJson(ThreadSettings settings, JSONObject json) {
      if (json != null) {
         settings.corePoolSize = json.optInt(StringKeys.decode(""));
         settings.maxPoolSize = json.optInt(StringKeys.decode(""));
         settings.interval = json.optLong(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(ThreadSettings settings, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (settings.corePoolSize != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), settings.corePoolSize);
      }

      if (settings.maxPoolSize != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), settings.maxPoolSize);
      }

      if (settings.interval != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), settings.interval);
      }

      return json;
   }
}
