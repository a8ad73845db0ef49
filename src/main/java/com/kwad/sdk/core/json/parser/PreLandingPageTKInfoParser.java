package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class PreLandingPageTKInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
  }

  public static void parseJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    preLandingPageTKInfo.preLandingPageShowType = jSONObject.optInt(
            StringDecoder2.decode("")
            , new Integer(StringDecoder2.decode("")).intValue());
  }

  public static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode("")
            , preLandingPageTKInfo.preLandingPageShowType);
    return jSONObject;
  }
}
