package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class BlockEventJsonParser2 implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo) model, json);
   }

   public static void parseJson(com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo info, JSONObject json) {
      if (json != null) {
         info.timestamp = json.optLong(StringKeys.decode(""));
         info.repeatCount = json.optInt(StringKeys.decode(""), (new Integer(StringKeys.decode(""))).intValue());
         info.foreground = json.optBoolean(StringKeys.decode(""));
         info.stackTrace = json.optString(StringKeys.decode(""));
         if (JSONObject.NULL.toString().equals(info.stackTrace)) {
            info.stackTrace = "";
         }

         info.duration = json.optLong(StringKeys.decode(""));
      }
   }

   public static JSONObject toJson(com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (info.timestamp != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), info.timestamp);
      }

      com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), info.repeatCount);
      if (info.foreground) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), info.foreground);
      }

      if (info.stackTrace != null && !info.stackTrace.equals("")) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), info.stackTrace);
      }

      if (info.duration != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), info.duration);
      }

      return json;
   }
}
