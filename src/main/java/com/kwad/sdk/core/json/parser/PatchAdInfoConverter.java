package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PatchAdInfoConverter implements JsonParser {

  @Override
  public final void parseFromJson(
      JsonModel jsonModel, JSONObject json) {
    AdStyleInfo.PlayDetailInfo.PatchAdInfo object =
        (AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel;
    parsePatchAdInfo(object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel,
      JSONObject jsonObject) {
    AdStyleInfo.PlayDetailInfo.PatchAdInfo object =
        (AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel;
    return buildPatchAdInfoJson(object, jsonObject);
  }

  public static void parsePatchAdInfo(
      AdStyleInfo.PlayDetailInfo.PatchAdInfo object, JSONObject json) {
    if (json == null) {
      return;
    }

    object.weakStyleIcon = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.weakStyleIcon)) {
      object.weakStyleIcon = "";
    }

    object.weakStyleTitle = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.weakStyleTitle)) {
      object.weakStyleTitle = "";
    }

    object.weakStyleDownloadingTitle = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.weakStyleDownloadingTitle)) {
      object.weakStyleDownloadingTitle = "";
    }

    object.weakStyleAdMark = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.weakStyleAdMark)) {
      object.weakStyleAdMark = "";
    }

    object.weakStyleAppearTime = json.optLong(StringKeys.resolve(""));

    object.weakStyleEnableClose = json.optBoolean(StringKeys.resolve(""),
        new Boolean(StringKeys.resolve("")).booleanValue());

    object.typePortrait = json.optInt(StringKeys.resolve(""));

    object.strongStyleCardUrl = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleCardUrl)) {
      object.strongStyleCardUrl = "";
    }

    object.strongStyleAppearTime = json.optLong(StringKeys.resolve(""));

    object.strongStyleTitle = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleTitle)) {
      object.strongStyleTitle = "";
    }

    object.strongStyleSubTitle = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleSubTitle)) {
      object.strongStyleSubTitle = "";
    }

    object.strongStyleAdMark = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleAdMark)) {
      object.strongStyleAdMark = "";
    }

    object.strongStyleEnableClose = json.optBoolean(StringKeys.resolve(""),
        new Boolean(StringKeys.resolve("")).booleanValue());

    object.weakStyleShowTime = json.optLong(StringKeys.resolve(""));

    object.strongStyleShowTime = json.optLong(StringKeys.resolve(""));
  }

  public static JSONObject buildPatchAdInfoJson(
      AdStyleInfo.PlayDetailInfo.PatchAdInfo object, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (object.weakStyleIcon != null && !object.weakStyleIcon.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.weakStyleIcon);
    }
    if (object.weakStyleTitle != null && !object.weakStyleTitle.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.weakStyleTitle);
    }
    if (object.weakStyleDownloadingTitle != null && !object.weakStyleDownloadingTitle.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.weakStyleDownloadingTitle);
    }
    if (object.weakStyleAdMark != null && !object.weakStyleAdMark.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.weakStyleAdMark);
    }
    if (object.weakStyleAppearTime != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.weakStyleAppearTime);
    }
    JsonUtils.putValue(json,
        StringKeys.resolve(""), object.weakStyleEnableClose);
    if (object.typePortrait != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.typePortrait);
    }
    if (object.strongStyleCardUrl != null && !object.strongStyleCardUrl.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleCardUrl);
    }
    if (object.strongStyleAppearTime != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleAppearTime);
    }
    if (object.strongStyleTitle != null && !object.strongStyleTitle.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.strongStyleTitle);
    }
    if (object.strongStyleSubTitle != null && !object.strongStyleSubTitle.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleSubTitle);
    }
    if (object.strongStyleAdMark != null && !object.strongStyleAdMark.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleAdMark);
    }
    JsonUtils.putValue(json,
        StringKeys.resolve(""),
        object.strongStyleEnableClose);
    if (object.weakStyleShowTime != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.weakStyleShowTime);
    }
    if (object.strongStyleShowTime != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleShowTime);
    }
    return json;
  }
}
