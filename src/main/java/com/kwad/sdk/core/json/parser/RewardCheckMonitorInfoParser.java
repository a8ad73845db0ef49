package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class RewardCheckMonitorInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
  }

  public static void parseJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    rewardCheckMonitorInfo.checkType = jSONObject.optInt(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.code = jSONObject.optInt(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.errorMsg = jSONObject.optString(StringDecoder2.decode(""));
    if (JSONObject.NULL.toString().equals(rewardCheckMonitorInfo.errorMsg)) {
      rewardCheckMonitorInfo.errorMsg = "";
    }
    rewardCheckMonitorInfo.creativeId = jSONObject.optLong(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.posId = jSONObject.optLong(StringDecoder2.decode(""));
    rewardCheckMonitorInfo.enviType = jSONObject.optInt(StringDecoder2.decode(""));
  }

  public static JSONObject toJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    int i = rewardCheckMonitorInfo.checkType;
    if (i != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i);
    }
    int i2 = rewardCheckMonitorInfo.requestStatus;
    if (i2 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i2);
    }
    int i3 = rewardCheckMonitorInfo.code;
    if (i3 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i3);
    }
    String str = rewardCheckMonitorInfo.errorMsg;
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), rewardCheckMonitorInfo.errorMsg);
    }
    long j = rewardCheckMonitorInfo.creativeId;
    if (j != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j);
    }
    long j2 = rewardCheckMonitorInfo.dataLoadInterval;
    if (j2 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j2);
    }
    long j3 = rewardCheckMonitorInfo.posId;
    if (j3 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), j3);
    }
    int i4 = rewardCheckMonitorInfo.enviType;
    if (i4 != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), i4);
    }
    return jSONObject;
  }
}
