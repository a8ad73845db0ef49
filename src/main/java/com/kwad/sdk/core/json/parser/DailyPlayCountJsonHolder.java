package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.dailyplay.DailyPlayCount;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DailyPlayCountJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((DailyPlayCount)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((DailyPlayCount)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(DailyPlayCount paramDailyPlayCount, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramDailyPlayCount.lastPlayTime = paramJSONObject.optLong(StringKeys.decode(""));
    paramDailyPlayCount.playCount = paramJSONObject.optInt(StringKeys.decode(""));
  }

  public static JSONObject toJson(DailyPlayCount paramDailyPlayCount, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramDailyPlayCount.lastPlayTime != 0L)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramDailyPlayCount.lastPlayTime);
    if (paramDailyPlayCount.playCount != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramDailyPlayCount.playCount);
    return paramJSONObject;
  }
}
