package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ActivityMiddlePageInfoConverter implements JsonParser {

  @Override
  public final void parseFromJson(
      JsonModel jsonModel, JSONObject json) {
    AdMatrixInfo.ActivityMiddlePageInfo object =
        (AdMatrixInfo.ActivityMiddlePageInfo) jsonModel;
    parseActivityMiddlePageInfo(object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel,
      JSONObject jsonObject) {
    AdMatrixInfo.ActivityMiddlePageInfo object =
        (AdMatrixInfo.ActivityMiddlePageInfo) jsonModel;
    return buildActivityMiddlePageInfoJson(object, jsonObject);
  }

  public static void parseActivityMiddlePageInfo(
      AdMatrixInfo.ActivityMiddlePageInfo object, JSONObject json) {
    if (json == null) {
      return;
    }

    object.showHeaderBar =
        json.optBoolean(StringKeys.resolve(""));
  }

  public static JSONObject buildActivityMiddlePageInfoJson(
      AdMatrixInfo.ActivityMiddlePageInfo object, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (object.showHeaderBar) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.showHeaderBar);
    }
    return json;
  }
}
