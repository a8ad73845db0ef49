package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.data.card.WebCardInfo;
import com.kwad.sdk.core.webview.data.card.WebCardSubInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class WebCardInfoJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((WebCardInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((WebCardInfo)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(WebCardInfo paramWebCardInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramWebCardInfo.enabled = paramJSONObject.optBoolean(StringKeys.decode(""));
    paramWebCardInfo.showType = paramJSONObject.optInt(StringKeys.decode(""));
    paramWebCardInfo.cardType = paramJSONObject.optInt(StringKeys.decode(""));
    paramWebCardInfo.cardStyle = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    paramWebCardInfo.subInfo = new WebCardSubInfo();
    paramWebCardInfo.subInfo.parseJson(paramJSONObject.optJSONObject(StringKeys.decode("")));
    paramWebCardInfo.autoShow = paramJSONObject.optBoolean(StringKeys.decode(""), new Boolean(StringKeys.decode("")).booleanValue());
    paramWebCardInfo.creativeId = paramJSONObject.optLong(StringKeys.decode(""), new Long(StringKeys.decode("")).longValue());
    paramWebCardInfo.title = paramJSONObject.optString(StringKeys.decode(""));
    if (JSONObject.NULL.toString().equals(paramWebCardInfo.title))
      paramWebCardInfo.title = "";
    paramWebCardInfo.position = paramJSONObject.optInt(StringKeys.decode(""));
    paramWebCardInfo.adStyle = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
  }

  public static JSONObject toJson(WebCardInfo paramWebCardInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramWebCardInfo.enabled)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.enabled);
    if (paramWebCardInfo.showType != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.showType);
    if (paramWebCardInfo.cardType != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.cardType);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.cardStyle);
    JsonUtils.putModel(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.subInfo);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.autoShow);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.creativeId);
    if ((paramWebCardInfo.title != null) && (!paramWebCardInfo.title.equals("")))
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.title);
    if (paramWebCardInfo.position != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.position);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramWebCardInfo.adStyle);
    return paramJSONObject;
  }
}
