package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MaterialFeatureParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, jSONObject);
  }

  public static void parseJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    materialFeature.featureType = jSONObject.optInt(StringKeys.decode(""));
    materialFeature.materialUrl = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
      materialFeature.materialUrl = "";
    }
    materialFeature.photoId = jSONObject.optLong(StringKeys.decode(""));
    materialFeature.coverUrl = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
      materialFeature.coverUrl = "";
    }
    materialFeature.videoDuration = jSONObject.optInt(StringKeys.decode(""));
    materialFeature.firstFrame = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
      materialFeature.firstFrame = "";
    }
    materialFeature.blurBackgroundUrl = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
      materialFeature.blurBackgroundUrl = "";
    }
    materialFeature.webpCoverUrl = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
      materialFeature.webpCoverUrl = "";
    }
    materialFeature.videoWidth = jSONObject.optInt(StringKeys.decode(""));
    materialFeature.videoHeight = jSONObject.optInt(StringKeys.decode(""));
    materialFeature.likeCount = jSONObject.optLong(StringKeys.decode(""));
    materialFeature.commentCount = jSONObject.optLong(StringKeys.decode(""));
    materialFeature.source = jSONObject.optInt(StringKeys.decode(""));
    materialFeature.ruleId = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
      materialFeature.ruleId = "";
    }
  }

  public static JSONObject toJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (materialFeature.featureType != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.featureType);
    }
    if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.materialUrl);
    }
    if (materialFeature.photoId != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.photoId);
    }
    if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.coverUrl);
    }
    if (materialFeature.videoDuration != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.videoDuration);
    }
    if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.firstFrame);
    }
    if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.blurBackgroundUrl);
    }
    if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.webpCoverUrl);
    }
    if (materialFeature.videoWidth != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.videoWidth);
    }
    if (materialFeature.videoHeight != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.videoHeight);
    }
    if (materialFeature.likeCount != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.likeCount);
    }
    if (materialFeature.commentCount != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.commentCount);
    }
    if (materialFeature.source != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.source);
    }
    if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), materialFeature.ruleId);
    }
    return jSONObject;
  }
}
