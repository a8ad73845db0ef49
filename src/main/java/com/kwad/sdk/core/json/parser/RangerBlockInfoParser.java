package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.ranger.block.model.RangerBlockInfo;
import com.kwad.sdk.ranger.block.model.RangerBlockItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class RangerBlockInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((RangerBlockInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((RangerBlockInfo) jsonModel, jSONObject);
  }

  public static void parseJson(RangerBlockInfo rangerBlockInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    rangerBlockInfo.blockType = jSONObject.optInt(StringDecoder2.decode(""));
    rangerBlockInfo.blockItems = new ArrayList();
    JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder2.decode(""));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        AdInfoBase blockItem = new RangerBlockItem();
        blockItem.parseJson(optJSONArray.optJSONObject(i));
        ((List) rangerBlockInfo.blockItems).add(blockItem);
      }
    }
  }

  public static JSONObject toJson(RangerBlockInfo rangerBlockInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = rangerBlockInfo.blockType;
    if (i != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i);
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), rangerBlockInfo.blockItems);
    return jSONObject;
  }
}
