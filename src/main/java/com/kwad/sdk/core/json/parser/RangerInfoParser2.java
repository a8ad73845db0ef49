package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.invoke.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class RangerInfoParser2 implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((RangerInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((RangerInfo) jsonModel, jSONObject);
  }

  public static void parseJson(RangerInfo rangerInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    rangerInfo.startTime = jSONObject.optLong(StringDecoder2.decode(""));
    rangerInfo.keys = new ArrayList();
    JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder2.decode(""));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        rangerInfo.keys.add((String) optJSONArray.opt(i));
      }
    }
    rangerInfo.infoItems = new ArrayList();
    JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder2.decode(""));
    if (optJSONArray2 != null) {
      for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
        AdInfoBase rangerInfoItem = new RangerInfo.RangerInfoItem();
        rangerInfoItem.parseJson(optJSONArray2.optJSONObject(i2));
        ((List) rangerInfo.infoItems).add(rangerInfoItem);
      }
    }
    rangerInfo.endTime = jSONObject.optLong(StringDecoder2.decode(""));
    rangerInfo.weight = jSONObject.optDouble(StringDecoder2.decode(""));
    rangerInfo.targets = new ArrayList();
    JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder2.decode(""));
    if (optJSONArray3 != null) {
      for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
        AdInfoBase reflectTarget = new ReflectTarget();
        reflectTarget.parseJson(optJSONArray3.optJSONObject(i3));
        ((List) rangerInfo.targets).add(reflectTarget);
      }
    }
  }

  public static JSONObject toJson(RangerInfo rangerInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = rangerInfo.startTime;
    if (j != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j);
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), rangerInfo.keys);
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), rangerInfo.infoItems);
    long j2 = rangerInfo.endTime;
    if (j2 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j2);
    }
    double d = rangerInfo.weight;
    if (d != 0.0d) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), d);
    }
    JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), rangerInfo.targets);
    return jSONObject;
  }
}
