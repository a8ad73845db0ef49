package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.model.ReportData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ReportDataJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((ReportData) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((ReportData) model, json);
   }

   public static void parseJson(ReportData data, JSONObject json) {
      if (json != null) {
         data.eventList = new ArrayList<>();
         JSONArray array = json.optJSONArray(StringKeys.decode(""));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               String item = (String)array.opt(i);
               data.eventList.add(item);
            }
         }

      }
   }

   public static JSONObject toJson(ReportData data, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), data.eventList);
      return json;
   }
}
