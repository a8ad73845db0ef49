package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FullscreenInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((FullscreenInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((FullscreenInfo) jsonModel, jSONObject);
  }

  public static void parseJson(FullscreenInfo fullscreenInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    fullscreenInfo.timestamp = jSONObject.optLong(StringKeys.decode(""));
    fullscreenInfo.count = jSONObject.optInt(StringKeys.decode(""));
  }

  public static JSONObject toJson(FullscreenInfo fullscreenInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (fullscreenInfo.timestamp != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), fullscreenInfo.timestamp);
    }
    if (fullscreenInfo.count != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), fullscreenInfo.count);
    }
    return jSONObject;
  }
}
