package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewJsModels;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewParamJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((WebViewJsModels.WebViewJsParams)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((WebViewJsModels.WebViewJsParams)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(WebViewJsModels.WebViewJsParams paramWebViewJsParams, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramWebViewJsParams.appName = paramJSONObject.optString(StringKeys.decode("ABpSAB8N"));
    if (JSONObject.NULL.toString().equals(paramWebViewJsParams.appName))
      paramWebViewJsParams.appName = "";
    paramWebViewJsParams.packageName = paramJSONObject.optString(StringKeys.decode("EQtaPgwGD3c0AAQ="));
    if (JSONObject.NULL.toString().equals(paramWebViewJsParams.packageName))
      paramWebViewJsParams.packageName = "";
  }

  public static JSONObject toJson(WebViewJsModels.WebViewJsParams paramWebViewJsParams, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if ((paramWebViewJsParams.appName != null) && (!paramWebViewJsParams.appName.equals("")))
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("ABpSAB8N"), paramWebViewJsParams.appName);
    if ((paramWebViewJsParams.packageName != null) && (!paramWebViewJsParams.packageName.equals("")))
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("EQtaPgwGD3c0AAQ="), paramWebViewJsParams.packageName);
    return paramJSONObject;
  }
}
