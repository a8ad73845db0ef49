package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class UrlPackageJsonParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((com.kwad.sdk.core.scene.URLPackage) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((com.kwad.sdk.core.scene.URLPackage) model, json);
   }

   public static void parseJson(com.kwad.sdk.core.scene.URLPackage urlPackage, JSONObject json) {
      if (json != null) {
         urlPackage.page = json.optInt(StringKeys.decode(""));
         urlPackage.identity = json.optString(StringKeys.decode(""));
         if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
         }

      }
   }

   public static JSONObject toJson(com.kwad.sdk.core.scene.URLPackage urlPackage, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (urlPackage.page != 0) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), urlPackage.page);
      }

      if (urlPackage.identity != null && !urlPackage.identity.equals("")) {
         com.kwad.sdk.utils.JsonUtils.putValue(json, StringKeys.decode(""), urlPackage.identity);
      }

      return json;
   }
}
