package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardWebTaskCloseInfoJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonmodel, jsonobject);
  }

  public static void parseJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardwebtaskcloseinfo, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    rewardwebtaskcloseinfo.templateId = jsonobject.optString(StringKeys.decode("FQ9UJQEAHlwcCQ=="));
    if (JSONObject.NULL.toString().equals(rewardwebtaskcloseinfo.templateId)) {
      rewardwebtaskcloseinfo.templateId = "";
    }
    rewardwebtaskcloseinfo.webConfirmCardType = jsonobject.optInt(StringKeys.decode("Fg9bFgIPDFAnACILSzE5GBpc"));
  }
  
  public static JSONObject toJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardwebtaskcloseinfo, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if ((rewardwebtaskcloseinfo.templateId != null) && (!rewardwebtaskcloseinfo.templateId.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode("FQ9UJQEAHlwcCQ=="), rewardwebtaskcloseinfo.templateId);
    }
    if (rewardwebtaskcloseinfo.webConfirmCardType != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode("Fg9bFgIPDFAnACILSzE5GBpc"), rewardwebtaskcloseinfo.webConfirmCardType);
    }
    return localJSONObject;
  }
}
