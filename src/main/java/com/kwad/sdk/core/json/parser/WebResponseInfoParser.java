package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.resource.model.ResourceHeaders;
import com.kwad.sdk.core.webview.resource.model.ResourceInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebResponseInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((ResourceInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((ResourceInfo) jsonModel, jSONObject);
  }

  public static void parseJson(ResourceInfo resourceInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    resourceInfo.status = jSONObject.optInt(StringKeys.decode(""));
    resourceInfo.contentEncoding = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(resourceInfo.contentEncoding)) {
      resourceInfo.contentEncoding = "";
    }
    resourceInfo.mimeType = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(resourceInfo.mimeType)) {
      resourceInfo.mimeType = "";
    }
    resourceInfo.url = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(resourceInfo.url)) {
      resourceInfo.url = "";
    }
    resourceInfo.headers = new ResourceHeaders();
    resourceInfo.headers.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
  }

  public static JSONObject toJson(ResourceInfo resourceInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (resourceInfo.status != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), resourceInfo.status);
    }
    if (resourceInfo.contentEncoding != null && !resourceInfo.contentEncoding.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), resourceInfo.contentEncoding);
    }
    if (resourceInfo.mimeType != null && !resourceInfo.mimeType.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), resourceInfo.mimeType);
    }
    if (resourceInfo.url != null && !resourceInfo.url.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), resourceInfo.url);
    }
    JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), resourceInfo.headers);
    return jSONObject;
  }
}
