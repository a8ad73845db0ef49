package com.kwad.sdk.core.json.parser;

public final class CommercialInfoParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseCommercialInfo((com.kwad.sdk.commercial.report.CommercialInfo) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeCommercialInfo((com.kwad.sdk.commercial.report.CommercialInfo) jsonModel, jSONObject);
  }

  public static void parseCommercialInfo(com.kwad.sdk.commercial.report.CommercialInfo commercialInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    commercialInfo.status = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    commercialInfo.url = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.url)) {
      commercialInfo.url = "";
    }

    commercialInfo.name = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.name)) {
      commercialInfo.name = "";
    }

    commercialInfo.downloadId = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.downloadId)) {
      commercialInfo.downloadId = "";
    }

    commercialInfo.version = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.version)) {
      commercialInfo.version = "";
    }

    commercialInfo.md5 = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.md5)) {
      commercialInfo.md5 = "";
    }

    commercialInfo.startTime = jSONObject.optLong(app.ads.util.StringKeys.decode(""));
    commercialInfo.downloadTime = jSONObject.optLong(app.ads.util.StringKeys.decode(""));
    commercialInfo.endTime = jSONObject.optLong(app.ads.util.StringKeys.decode(""));
    commercialInfo.totalBytes = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    commercialInfo.downloadedBytes = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    commercialInfo.errorCode = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    commercialInfo.errorMsg = jSONObject.optString(app.ads.util.StringKeys.decode(""));
    if (org.json.JSONObject.NULL.toString().equals(commercialInfo.errorMsg)) {
      commercialInfo.errorMsg = "";
    }
  }

  public static org.json.JSONObject writeCommercialInfo(com.kwad.sdk.commercial.report.CommercialInfo commercialInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    int status = commercialInfo.status;
    if (status != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), status);
    }

    String url = commercialInfo.url;
    if (url != null && !url.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.url);
    }

    String name = commercialInfo.name;
    if (name != null && !name.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.name);
    }

    String downloadId = commercialInfo.downloadId;
    if (downloadId != null && !downloadId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.downloadId);
    }

    String version = commercialInfo.version;
    if (version != null && !version.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.version);
    }

    String md5 = commercialInfo.md5;
    if (md5 != null && !md5.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.md5);
    }

    long startTime = commercialInfo.startTime;
    if (startTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), startTime);
    }

    long downloadTime = commercialInfo.downloadTime;
    if (downloadTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), downloadTime);
    }

    long endTime = commercialInfo.endTime;
    if (endTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), endTime);
    }

    int totalBytes = commercialInfo.totalBytes;
    if (totalBytes != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), totalBytes);
    }

    int downloadedBytes = commercialInfo.downloadedBytes;
    if (downloadedBytes != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), downloadedBytes);
    }

    int errorCode = commercialInfo.errorCode;
    if (errorCode != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), errorCode);
    }

    String errorMsg = commercialInfo.errorMsg;
    if (errorMsg != null && !errorMsg.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), commercialInfo.errorMsg);
    }
    return jSONObject;
  }
}
