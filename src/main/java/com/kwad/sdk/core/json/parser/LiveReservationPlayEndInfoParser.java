package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class LiveReservationPlayEndInfoParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jSONObject);
  }

  public static void parseJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    liveReservationPlayEndInfo.detailBtnTitle = jSONObject.optString(StringKeys.decode(""), new String(StringKeys.decode("")));
    liveReservationPlayEndInfo.reservationBtnTitle = jSONObject.optString(StringKeys.decode(""), new String(StringKeys.decode("")));
  }

  public static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveReservationPlayEndInfo.detailBtnTitle);
    JsonUtils.putValue(jSONObject, StringKeys.decode(""), liveReservationPlayEndInfo.reservationBtnTitle);
    return jSONObject;
  }
}
