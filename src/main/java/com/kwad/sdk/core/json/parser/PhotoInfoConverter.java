package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PhotoInfoConverter implements JsonParser {

  @Override
  public final void parseFromJson(
      JsonModel jsonModel, JSONObject json) {
    PhotoInfo object =
        (PhotoInfo) jsonModel;
    parsePhotoInfo(object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel,
      JSONObject jsonObject) {
    PhotoInfo object =
        (PhotoInfo) jsonModel;
    return buildPhotoInfoJson(object, jsonObject);
  }

  public static void parsePhotoInfo(
      PhotoInfo object, JSONObject json) {
    if (json == null) {
      return;
    }

    object.mOriginJString = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.mOriginJString)) {
      object.mOriginJString = "";
    }

    object.baseInfo = new PhotoInfo.BaseInfo();
    object.baseInfo.parseJson(json.optJSONObject(StringKeys.resolve("")));

    object.videoInfo = new PhotoInfo.VideoInfo();
    object.videoInfo.parseJson(json.optJSONObject(StringKeys.resolve("")));
  }

  public static JSONObject buildPhotoInfoJson(
      PhotoInfo object, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (object.mOriginJString != null && !object.mOriginJString.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.mOriginJString);
    }
    JsonUtils.putModel(json,
        StringKeys.resolve(""),
        object.baseInfo);
    JsonUtils.putModel(json,
        StringKeys.resolve(""),
        object.videoInfo);
    return json;
  }
}
