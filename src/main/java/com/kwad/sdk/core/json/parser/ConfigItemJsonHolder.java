package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.ProxyConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ConfigItemJsonHolder implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((ProxyConfigItem.ConfigItem)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((ProxyConfigItem.ConfigItem)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(ProxyConfigItem.ConfigItem paramConfigItem, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramConfigItem.primaryValue = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
    paramConfigItem.secondaryValue = paramJSONObject.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
  }

  public static JSONObject toJson(ProxyConfigItem.ConfigItem paramConfigItem, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramConfigItem.primaryValue);
    JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramConfigItem.secondaryValue);
    return paramJSONObject;
  }
}
