package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.dailyshow.DailyShowCount;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class DailyShowCountJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((DailyShowCount)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((DailyShowCount)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(DailyShowCount paramDailyShowCount, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramDailyShowCount.lastShowTime = paramJSONObject.optLong(StringKeys.decode(""));
    paramDailyShowCount.showCount = paramJSONObject.optInt(StringKeys.decode(""));
  }

  public static JSONObject toJson(DailyShowCount paramDailyShowCount, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramDailyShowCount.lastShowTime != 0L)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramDailyShowCount.lastShowTime);
    if (paramDailyShowCount.showCount != 0)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode(""), paramDailyShowCount.showCount);
    return paramJSONObject;
  }
}
