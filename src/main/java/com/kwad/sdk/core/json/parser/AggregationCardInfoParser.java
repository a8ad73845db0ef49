package com.kwad.sdk.core.json.parser;

public final class AggregationCardInfoParser implements com.kwad.sdk.core.JsonParser {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    parseAggregationCardInfo((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonModel, jSONObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
    return writeAggregationCardInfo((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonModel, jSONObject);
  }

  public static void parseAggregationCardInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    aggregationCardInfo.changeTime = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    aggregationCardInfo.maxTimesPerDay = jSONObject.optInt(app.ads.util.StringKeys.decode(""));
    // the fallback interval is parsed from a stored string
    aggregationCardInfo.intervalTime = jSONObject.optLong(app.ads.util.StringKeys.decode(""), new Long(app.ads.util.StringKeys.decode("")).longValue());
  }

  public static org.json.JSONObject writeAggregationCardInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo, org.json.JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new org.json.JSONObject();
    }

    int changeTime = aggregationCardInfo.changeTime;
    if (changeTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), changeTime);
    }

    int maxTimesPerDay = aggregationCardInfo.maxTimesPerDay;
    if (maxTimesPerDay != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), maxTimesPerDay);
    }

    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, app.ads.util.StringKeys.decode(""), aggregationCardInfo.intervalTime);
    return jSONObject;
  }
}
