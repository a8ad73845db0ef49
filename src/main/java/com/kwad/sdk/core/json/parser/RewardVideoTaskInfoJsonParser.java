package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardVideoTaskInfoJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((AdMatrixInfo.RewardVideoTaskInfo) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.RewardVideoTaskInfo) jsonmodel, jsonobject);
  }

  public static void parseJson(AdMatrixInfo.RewardVideoTaskInfo rewardvideotaskinfo, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    rewardvideotaskinfo.templateId = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(rewardvideotaskinfo.templateId)) {
      rewardvideotaskinfo.templateId = "";
    }
    rewardvideotaskinfo.showTime = jsonobject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    rewardvideotaskinfo.duration = jsonobject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    rewardvideotaskinfo.taskType = jsonobject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    rewardvideotaskinfo.thresholdTime = jsonobject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
  }
  
  public static JSONObject toJson(AdMatrixInfo.RewardVideoTaskInfo rewardvideotaskinfo, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if ((rewardvideotaskinfo.templateId != null) && (!rewardvideotaskinfo.templateId.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardvideotaskinfo.templateId);
    }
    JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardvideotaskinfo.showTime);
    JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardvideotaskinfo.duration);
    JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardvideotaskinfo.taskType);
    JsonUtils.putValue(localJSONObject, StringKeys.decode(""), rewardvideotaskinfo.thresholdTime);
    return localJSONObject;
  }
}
