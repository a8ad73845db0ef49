package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class InstalledActivateInfoJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((AdMatrixInfo.InstalledActivateInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((AdMatrixInfo.InstalledActivateInfo)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(AdMatrixInfo.InstalledActivateInfo paramInstalledActivateInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramInstalledActivateInfo.cardSwitch = paramJSONObject.optBoolean(StringKeys.decode("AgtLMT4WA002BQ=="));
    paramInstalledActivateInfo.showTime = paramJSONObject.optLong(StringKeys.decode("EgJWIjkIB1w="));
  }

  public static JSONObject toJson(AdMatrixInfo.InstalledActivateInfo paramInstalledActivateInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    if (paramInstalledActivateInfo.cardSwitch)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("AgtLMT4WA002BQ=="), paramInstalledActivateInfo.cardSwitch);
    if (paramInstalledActivateInfo.showTime != 0L)
      JsonUtils.putValue(paramJSONObject, StringKeys.decode("EgJWIjkIB1w="), paramInstalledActivateInfo.showTime);
    return paramJSONObject;
  }
}
