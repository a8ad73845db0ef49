package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class PatchEcInfoConverter implements JsonParser {

  @Override
  public final void parseFromJson(
      JsonModel jsonModel, JSONObject json) {
    AdStyleInfo.PlayDetailInfo.PatchEcInfo object =
        (AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel;
    parsePatchEcInfo(object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel,
      JSONObject jsonObject) {
    AdStyleInfo.PlayDetailInfo.PatchEcInfo object =
        (AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel;
    return buildPatchEcInfoJson(object, jsonObject);
  }

  public static void parsePatchEcInfo(
      AdStyleInfo.PlayDetailInfo.PatchEcInfo object, JSONObject json) {
    if (json == null) {
      return;
    }

    object.strongStyleItemId = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleItemId)) {
      object.strongStyleItemId = "";
    }

    object.strongStylePicUrl = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStylePicUrl)) {
      object.strongStylePicUrl = "";
    }

    object.strongStyleItemUrl = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleItemUrl)) {
      object.strongStyleItemUrl = "";
    }

    object.strongStyleItemPrice = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleItemPrice)) {
      object.strongStyleItemPrice = "";
    }

    object.strongStylePriceAfterComm = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStylePriceAfterComm)) {
      object.strongStylePriceAfterComm = "";
    }

    object.strongStyleUserCommAmountBuying = json.optString(
        StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleUserCommAmountBuying)) {
      object.strongStyleUserCommAmountBuying = "";
    }

    object.strongStyleUserCommAmountSharing = json.optString(
        StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.strongStyleUserCommAmountSharing)) {
      object.strongStyleUserCommAmountSharing = "";
    }

    object.nebulaKwaiLink = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.nebulaKwaiLink)) {
      object.nebulaKwaiLink = "";
    }

    object.linkCode = json.optString(StringKeys.resolve(""));
    if (JSONObject.NULL.toString().equals(object.linkCode)) {
      object.linkCode = "";
    }

    object.platformTypeCode = json.optInt(StringKeys.resolve(""));
  }

  public static JSONObject buildPatchEcInfoJson(
      AdStyleInfo.PlayDetailInfo.PatchEcInfo object, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (object.strongStyleItemId != null && !object.strongStyleItemId.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.strongStyleItemId);
    }
    if (object.strongStylePicUrl != null && !object.strongStylePicUrl.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStylePicUrl);
    }
    if (object.strongStyleItemUrl != null && !object.strongStyleItemUrl.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleItemUrl);
    }
    if (object.strongStyleItemPrice != null && !object.strongStyleItemPrice.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleItemPrice);
    }
    if (object.strongStylePriceAfterComm != null && !object.strongStylePriceAfterComm.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStylePriceAfterComm);
    }
    if (object.strongStyleUserCommAmountBuying != null
        && !object.strongStyleUserCommAmountBuying.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleUserCommAmountBuying);
    }
    if (object.strongStyleUserCommAmountSharing != null
        && !object.strongStyleUserCommAmountSharing.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.strongStyleUserCommAmountSharing);
    }
    if (object.nebulaKwaiLink != null && !object.nebulaKwaiLink.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.nebulaKwaiLink);
    }
    if (object.linkCode != null && !object.linkCode.equals("")) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""), object.linkCode);
    }
    if (object.platformTypeCode != 0) {
      JsonUtils.putValue(json,
          StringKeys.resolve(""),
          object.platformTypeCode);
    }
    return json;
  }
}
