package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdBaseInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class AdBaseInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((AdBaseInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdBaseInfo) jsonModel, jSONObject);
  }

  public static void parseJson(AdBaseInfo adBaseInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    adBaseInfo.posId = jSONObject.optLong(StringDecoder2.decode(""));
    adBaseInfo.showType = jSONObject.optInt(StringDecoder2.decode(""));
    adBaseInfo.enableDownload = jSONObject.optBoolean(StringDecoder2.decode(""));
    adBaseInfo.timestamp = jSONObject.optLong(StringDecoder2.decode(""), new Long(StringDecoder2.decode("")).longValue());
    adBaseInfo.adStyle = jSONObject.optInt(StringDecoder2.decode(""));
    adBaseInfo.templateType = jSONObject.optInt(StringDecoder2.decode(""), new Integer(StringDecoder2.decode("")).intValue());
  }

  public static JSONObject toJson(AdBaseInfo adBaseInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = adBaseInfo.posId;
    if (j != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j);
    }
    int i = adBaseInfo.showType;
    if (i != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i);
    }
    boolean z = adBaseInfo.enableDownload;
    if (z) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), z);
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), adBaseInfo.timestamp);
    int i2 = adBaseInfo.adStyle;
    if (i2 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i2);
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), adBaseInfo.templateType);
    return jSONObject;
  }
}
