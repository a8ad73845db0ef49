package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebViewJsModels;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebViewStatusJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((WebViewJsModels.WebViewJsStatus)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((WebViewJsModels.WebViewJsStatus)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(WebViewJsModels.WebViewJsStatus paramWebViewJsStatus, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramWebViewJsStatus.status = paramJSONObject.optInt(StringKeys.decode(""));
    paramWebViewJsStatus.progress = paramJSONObject.optInt(StringKeys.decode(""));
  }

  public static JSONObject toJson(WebViewJsModels.WebViewJsStatus paramWebViewJsStatus, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramWebViewJsStatus.status != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebViewJsStatus.status);
    if (paramWebViewJsStatus.progress != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebViewJsStatus.progress);
    return paramJSONObject;
  }
}
