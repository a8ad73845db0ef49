package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.launch.AdTimeInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdTimeInfoJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((AdTimeInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((AdTimeInfo)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(AdTimeInfo paramAdTimeInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramAdTimeInfo.lastTime = paramJSONObject.optLong(StringKeys.decode("DQtKIT4JBU4BBAwPSiEMDBo="));
    paramAdTimeInfo.count = paramJSONObject.optInt(StringKeys.decode("EgJWIi4OH1ch"));
  }

  public static JSONObject toJson(AdTimeInfo paramAdTimeInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramAdTimeInfo.lastTime != 0L)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("DQtKIT4JBU4BBAwPSiEMDBo="), paramAdTimeInfo.lastTime);
    if (paramAdTimeInfo.count != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("EgJWIi4OH1ch"), paramAdTimeInfo.count);
    return paramJSONObject;
  }
}
