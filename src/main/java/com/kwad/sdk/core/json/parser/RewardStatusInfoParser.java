package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.frequency.RewardHostInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class RewardStatusInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((RewardHostInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((RewardHostInfo) jsonModel, jSONObject);
  }

  public static void parseJson(RewardHostInfo rewardHostInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    rewardHostInfo.statusTime = jSONObject.optLong(StringDecoder2.decode(""));
    rewardHostInfo.statusCode = jSONObject.optInt(StringDecoder2.decode(""));
  }

  public static JSONObject toJson(RewardHostInfo rewardHostInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    long j = rewardHostInfo.statusTime;
    if (j != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j);
    }
    int i = rewardHostInfo.statusCode;
    if (i != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i);
    }
    return jSONObject;
  }
}
