package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.model.WebCardExtraInfo;
import com.kwad.sdk.core.webview.bridge.model.WebCardSubInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((WebCardSubInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((WebCardSubInfo) jsonModel, jSONObject);
  }

  public static void parseJson(WebCardSubInfo webCardSubInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    webCardSubInfo.code = jSONObject.optInt(StringKeys.decode(""));
    webCardSubInfo.message = jSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(webCardSubInfo.message)) {
      webCardSubInfo.message = "";
    }
    webCardSubInfo.data = new WebCardExtraInfo();
    webCardSubInfo.data.parseJson(jSONObject.optJSONObject(StringKeys.decode("")));
  }

  public static JSONObject toJson(WebCardSubInfo webCardSubInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (webCardSubInfo.code != 0) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), webCardSubInfo.code);
    }
    if (webCardSubInfo.message != null && !webCardSubInfo.message.equals("")) {
      JsonUtils.putValue(jSONObject, StringKeys.decode(""), webCardSubInfo.message);
    }
    JsonUtils.putJsonModel(jSONObject, StringKeys.decode(""), webCardSubInfo.data);
    return jSONObject;
  }
}
