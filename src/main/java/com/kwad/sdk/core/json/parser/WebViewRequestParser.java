package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.WebViewBridge;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class WebViewRequestParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((WebViewBridge.WebViewRequestInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((WebViewBridge.WebViewRequestInfo) jsonModel, jSONObject);
  }

  public static void parseJson(WebViewBridge.WebViewRequestInfo webViewRequestInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    webViewRequestInfo.url = jSONObject.optString(StringDecoder2.decode(""));
    if (JSONObject.NULL.toString().equals(webViewRequestInfo.url)) {
      webViewRequestInfo.url = "";
    }
    webViewRequestInfo.method = jSONObject.optString(StringDecoder2.decode(""));
    if (JSONObject.NULL.toString().equals(webViewRequestInfo.method)) {
      webViewRequestInfo.method = "";
    }
    webViewRequestInfo.params = jSONObject.optString(StringDecoder2.decode(""));
    if (JSONObject.NULL.toString().equals(webViewRequestInfo.params)) {
      webViewRequestInfo.params = "";
    }
  }

  public static JSONObject toJson(WebViewBridge.WebViewRequestInfo webViewRequestInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str = webViewRequestInfo.url;
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), webViewRequestInfo.url);
    }
    String str2 = webViewRequestInfo.method;
    if (str2 != null && !str2.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), webViewRequestInfo.method);
    }
    String str3 = webViewRequestInfo.params;
    if (str3 != null && !str3.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder2.decode(""), webViewRequestInfo.params);
    }
    return jSONObject;
  }
}
