package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ThreadConfigJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((ThreadConfig) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((ThreadConfig) model, json);
   }

   public static void parseJson(ThreadConfig config, JSONObject json) {
      if (json != null) {
         config.name = json.optString(StringKeys.decode(""));
         if (JSONObject.NULL.toString().equals(config.name)) {
            config.name = "";
         }

         config.timeout = json.optInt(StringKeys.decode(""));
         config.retryCount = json.optInt(StringKeys.decode(""));
         config.threadCount = json.optInt(StringKeys.decode(""));
         config.priority = json.optInt(StringKeys.decode(""));
         config.startDelay = json.optLong(StringKeys.decode(""));
         config.endDelay = json.optLong(StringKeys.decode(""));
         config.interval = json.optLong(StringKeys.decode(""));
         config.mode = json.optInt(StringKeys.decode(""));
         config.idleTime = json.optLong(StringKeys.decode(""));
         config.enabled = json.optInt(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(ThreadConfig config, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (config.name != null && !config.name.equals("")) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.name);
      }

      if (config.timeout != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.timeout);
      }

      if (config.retryCount != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.retryCount);
      }

      if (config.threadCount != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.threadCount);
      }

      if (config.priority != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.priority);
      }

      if (config.startDelay != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.startDelay);
      }

      if (config.endDelay != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.endDelay);
      }

      if (config.interval != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.interval);
      }

      if (config.mode != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.mode);
      }

      if (config.idleTime != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.idleTime);
      }

      if (config.enabled != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), config.enabled);
      }

      return json;
   }
}
