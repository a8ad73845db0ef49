package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class PreLoadItemParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
  }

  public static void parseJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    preLoadItem.cacheTime = jSONObject.optLong(StringDecoder2.decode(""));
    preLoadItem.expiredTime = jSONObject.optLong(StringDecoder2.decode(""));
    preLoadItem.preloadId = jSONObject.optString(StringDecoder2.decode(""));
    if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
      preLoadItem.preloadId = "";
    }
  }

  public static JSONObject toJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = preLoadItem.cacheTime;
    if (j != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j);
    }
    long j2 = preLoadItem.expiredTime;
    if (j2 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j2);
    }
    String str = preLoadItem.preloadId;
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), preLoadItem.preloadId);
    }
    return jSONObject;
  }
}
