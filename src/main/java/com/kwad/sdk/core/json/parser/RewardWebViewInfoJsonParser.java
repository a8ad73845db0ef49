package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardWebViewInfoJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((RewardWebViewInfo) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((RewardWebViewInfo) jsonmodel, jsonobject);
  }

  public static void parseJson(RewardWebViewInfo rewardwebviewinfo, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    rewardwebviewinfo.event = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardwebviewinfo.event)) {
      rewardwebviewinfo.event = "";
    }
    rewardwebviewinfo.status = jsonobject.optInt(StringKeys.decode(""));
    rewardwebviewinfo.url = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardwebviewinfo.url)) {
      rewardwebviewinfo.url = "";
    }
    rewardwebviewinfo.source = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardwebviewinfo.source)) {
      rewardwebviewinfo.source = "";
    }
    rewardwebviewinfo.sceneId = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardwebviewinfo.sceneId)) {
      rewardwebviewinfo.sceneId = "";
    }
    rewardwebviewinfo.pageType = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardwebviewinfo.pageType)) {
      rewardwebviewinfo.pageType = "";
    }
    rewardwebviewinfo.durationMs = jsonobject.optLong(StringKeys.decode(""));
    rewardwebviewinfo.timeType = jsonobject.optInt(StringKeys.decode(""));
  }
  
  public static JSONObject toJson(RewardWebViewInfo rewardwebviewinfo, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if ((rewardwebviewinfo.event != null) && (!rewardwebviewinfo.event.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.event);
    }
    if (rewardwebviewinfo.status != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.status);
    }
    if ((rewardwebviewinfo.url != null) && (!rewardwebviewinfo.url.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.url);
    }
    if ((rewardwebviewinfo.source != null) && (!rewardwebviewinfo.source.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.source);
    }
    if ((rewardwebviewinfo.sceneId != null) && (!rewardwebviewinfo.sceneId.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.sceneId);
    }
    if ((rewardwebviewinfo.pageType != null) && (!rewardwebviewinfo.pageType.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.pageType);
    }
    if (rewardwebviewinfo.durationMs != 0L) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.durationMs);
    }
    if (rewardwebviewinfo.timeType != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardwebviewinfo.timeType);
    }
    return localJSONObject;
  }
}
