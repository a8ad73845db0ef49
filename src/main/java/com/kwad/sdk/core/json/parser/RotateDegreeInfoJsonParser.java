package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RotateDegreeInfoJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((AdMatrixInfo.RotateDegreeInfo) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.RotateDegreeInfo) jsonmodel, jsonobject);
  }

  public static void parseJson(AdMatrixInfo.RotateDegreeInfo rotatedegreeinfo, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    rotatedegreeinfo.rotateDegree = jsonobject.optInt(StringKeys.decode(""));
    rotatedegreeinfo.direction = jsonobject.optInt(StringKeys.decode(""));
  }
  
  public static JSONObject toJson(AdMatrixInfo.RotateDegreeInfo rotatedegreeinfo, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if (rotatedegreeinfo.rotateDegree != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rotatedegreeinfo.rotateDegree);
    }
    if (rotatedegreeinfo.direction != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rotatedegreeinfo.direction);
    }
    return localJSONObject;
  }
}
