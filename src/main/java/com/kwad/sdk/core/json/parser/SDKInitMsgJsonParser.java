package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SDKInitMsgJsonParser
    implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
    parseJson((SDKInitMsg) jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
    return toJson((SDKInitMsg) jsonmodel, jsonobject);
  }

  public static void parseJson(SDKInitMsg sdkinitmsg, JSONObject jsonobject) {
    if (jsonobject == null) {
      return;
    }
    sdkinitmsg.launchIntervalTime = jsonobject.optLong(StringKeys.decode(""));
    sdkinitmsg.totalDurationTime = jsonobject.optLong(StringKeys.decode(""));
    sdkinitmsg.initStatus = jsonobject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    sdkinitmsg.errorReason = jsonobject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(sdkinitmsg.errorReason)) {
      sdkinitmsg.errorReason = "";
    }
    sdkinitmsg.initCount = jsonobject.optInt(StringKeys.decode(""));
    sdkinitmsg.initProcess = jsonobject.optInt(StringKeys.decode(""));
    sdkinitmsg.initThread = jsonobject.optInt(StringKeys.decode(""));
    sdkinitmsg.intDynamicSDK = jsonobject.optInt(StringKeys.decode(""));
    sdkinitmsg.intBuildNumber = jsonobject.optInt(StringKeys.decode(""));
  }
  
  public static JSONObject toJson(SDKInitMsg sdkinitmsg, JSONObject jsonobject) {
    JSONObject localJSONObject = jsonobject;
    if (jsonobject == null) {
      localJSONObject = new JSONObject();
    }
    if (sdkinitmsg.launchIntervalTime != 0L) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.launchIntervalTime);
    }
    if (sdkinitmsg.totalDurationTime != 0L) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.totalDurationTime);
    }
    JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.initStatus);
    if ((sdkinitmsg.errorReason != null) && (!sdkinitmsg.errorReason.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.errorReason);
    }
    if (sdkinitmsg.initCount != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.initCount);
    }
    if (sdkinitmsg.initProcess != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.initProcess);
    }
    if (sdkinitmsg.initThread != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.initThread);
    }
    if (sdkinitmsg.intDynamicSDK != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.intDynamicSDK);
    }
    if (sdkinitmsg.intBuildNumber != 0) {
      JsonUtils.putValue(localJSONObject, StringKeys.decode(""), sdkinitmsg.intBuildNumber);
    }
    return localJSONObject;
  }
}
