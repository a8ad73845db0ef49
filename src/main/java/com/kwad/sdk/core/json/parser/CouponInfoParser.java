package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CouponInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCouponInfo((CouponInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCouponInfoJson((CouponInfo) jsonModel, jsonObject);
    }

    public static void parseCouponInfo(CouponInfo couponInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        couponInfo.displayName = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        String typeKey = StringKeys.get("");
        couponInfo.displayType = jsonObject.optString(typeKey);
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
    }

    public static JSONObject toCouponInfoJson(CouponInfo couponInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String displayName = couponInfo.displayName;
        if (displayName != null && !displayName.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayName);
        }
        String displayTitle = couponInfo.displayTitle;
        if (displayTitle != null && !displayTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayTitle);
        }
        String displayValue = couponInfo.displayValue;
        if (displayValue != null && !displayValue.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayValue);
        }
        String displayBase = couponInfo.displayBase;
        if (displayBase != null && !displayBase.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayBase);
        }
        String displayType = couponInfo.displayType;
        if (displayType != null && !displayType.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayType);
        }
        String displayActionWords = couponInfo.displayActionWords;
        if (displayActionWords != null && !displayActionWords.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayActionWords);
        }
        String displayDiscount = couponInfo.displayDiscount;
        if (displayDiscount != null && !displayDiscount.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponInfo.displayDiscount);
        }
        return jsonObject;
    }
}
