package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RotateInfoJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((AdMatrixInfo.RotateInfo) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.RotateInfo) jsonmodel, jsonobject);
  }

  public static void parseJson(AdMatrixInfo.RotateInfo rotateinfo, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    rotateinfo.title = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rotateinfo.title)) {
      rotateinfo.title = "";
    }
    rotateinfo.subTitle = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rotateinfo.subTitle)) {
      rotateinfo.subTitle = "";
    }
    rotateinfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
    rotateinfo.downloadTexts.parseJson(jsonobject.optJSONObject(StringKeys.decode("")));
    rotateinfo.x = new AdMatrixInfo.RotateDegreeInfo();
    rotateinfo.x.parseJson(jsonobject.optJSONObject(StringKeys.decode("")));
    rotateinfo.y = new AdMatrixInfo.RotateDegreeInfo();
    rotateinfo.y.parseJson(jsonobject.optJSONObject(StringKeys.decode("")));
    rotateinfo.z = new AdMatrixInfo.RotateDegreeInfo();
    rotateinfo.z.parseJson(jsonobject.optJSONObject(StringKeys.decode("")));
  }
  
  public static JSONObject toJson(AdMatrixInfo.RotateInfo rotateinfo, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if ((rotateinfo.title != null) && (!rotateinfo.title.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rotateinfo.title);
    }
    if ((rotateinfo.subTitle != null) && (!rotateinfo.subTitle.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rotateinfo.subTitle);
    }
    JsonUtils.putModel(localJSONObject, StringKeys.decode(""), rotateinfo.downloadTexts);
    JsonUtils.putModel(localJSONObject, StringKeys.decode(""), rotateinfo.x);
    JsonUtils.putModel(localJSONObject, StringKeys.decode(""), rotateinfo.y);
    JsonUtils.putModel(localJSONObject, StringKeys.decode(""), rotateinfo.z);
    return localJSONObject;
  }
}
