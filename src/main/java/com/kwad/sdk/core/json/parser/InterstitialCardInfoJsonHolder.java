package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class InterstitialCardInfoJsonHolder
  implements JsonParser
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseJson((AdMatrixInfo.InterstitialCardInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJson((AdMatrixInfo.InterstitialCardInfo)paramJsonModel, paramJSONObject);
  }

  public static void parseJson(AdMatrixInfo.InterstitialCardInfo paramInterstitialCardInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramInterstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    paramInterstitialCardInfo.interactionInfo.parseJson(paramJSONObject.optJSONObject(StringKeys.decode("CARNMB8ACU08Ag8jVzMC")));
    paramInterstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
    paramInterstitialCardInfo.cycleAggregateInfo.parseJson(paramJSONObject.optJSONObject(StringKeys.decode("AhNaOQggDV4nCAYLTTAkDwxW")));
  }

  public static JSONObject toJson(AdMatrixInfo.InterstitialCardInfo paramInterstitialCardInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    JsonUtils.putModel(paramJSONObject, StringKeys.decode("CARNMB8ACU08Ag8jVzMC"), paramInterstitialCardInfo.interactionInfo);
    JsonUtils.putModel(paramJSONObject, StringKeys.decode("AhNaOQggDV4nCAYLTTAkDwxW"), paramInterstitialCardInfo.cycleAggregateInfo);
    return paramJSONObject;
  }
}
