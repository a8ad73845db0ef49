package com.kwad.sdk.core.json.parser;

public final class AnrReasonParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseAnrReason((com.kwad.sdk.crash.model.message.AnrReason) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeAnrReason((com.kwad.sdk.crash.model.message.AnrReason) jsonModel, jSONObject);
  }

  public static void parseAnrReason(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    anrReason.mTag = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(anrReason.mTag)) {
      anrReason.mTag = "";
    }

    anrReason.mShortMsg = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
      anrReason.mShortMsg = "";
    }

    anrReason.mLongMsg = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
      anrReason.mLongMsg = "";
    }
  }

  public static org.json.JSONObject writeAnrReason(com.kwad.sdk.crash.model.message.AnrReason anrReason, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    String mTag = anrReason.mTag;
    if (mTag != null && !mTag.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), anrReason.mTag);
    }

    String mShortMsg = anrReason.mShortMsg;
    if (mShortMsg != null && !mShortMsg.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), anrReason.mShortMsg);
    }

    String mLongMsg = anrReason.mLongMsg;
    if (mLongMsg != null && !mLongMsg.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), anrReason.mLongMsg);
    }
    return jSONObject;
  }
}
