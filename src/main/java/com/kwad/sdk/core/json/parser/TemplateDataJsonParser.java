package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class TemplateDataJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((AdMatrixInfo.TemplateData) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdMatrixInfo.TemplateData) model, json);
   }

   public static void parseJson(AdMatrixInfo.TemplateData data, JSONObject json) {
      if (json != null) {
         data.templateShowTime = json.optLong(StringKeys.decode(""));
         data.templateDelayTime = json.optLong(StringKeys.decode(""));
         data.data = json.optString(StringKeys.decode(""));
         if (JSONObject.NULL.toString().equals(data.data)) {
            data.data = "";
         }

      }
   }

   public static JSONObject toJson(AdMatrixInfo.TemplateData data, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (data.templateShowTime != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), data.templateShowTime);
      }

      if (data.templateDelayTime != 0L) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), data.templateDelayTime);
      }

      if (data.data != null && !data.data.equals("")) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), data.data);
      }

      return json;
   }
}
