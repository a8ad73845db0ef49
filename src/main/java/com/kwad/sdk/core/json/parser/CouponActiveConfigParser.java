package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CouponActiveConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCouponActiveConfig((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCouponActiveConfigJson((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    public static void parseCouponActiveConfig(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(StringKeys.get(""));
        String titleKey = StringKeys.get("");
        couponActiveConfig.title = jsonObject.optString(titleKey);
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = jsonObject.optString(StringKeys.get(""));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        couponActiveConfig.videoThreshold = jsonObject.optInt(StringKeys.get(""));
        couponActiveConfig.videoSeconds = jsonObject.optInt(StringKeys.get(""));
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig.parseJson(jsonObject.optJSONObject(StringKeys.get("")));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig.parseJson(jsonObject.optJSONObject(StringKeys.get("")));
        couponActiveConfig.activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo.parseJson(jsonObject.optJSONObject(StringKeys.get("")));
    }

    public static JSONObject toCouponActiveConfigJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int popUpShowTimeSeconds = couponActiveConfig.popUpShowTimeSeconds;
        if (popUpShowTimeSeconds != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), popUpShowTimeSeconds);
        }
        String title = couponActiveConfig.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponActiveConfig.title);
        }
        String secondTitle = couponActiveConfig.secondTitle;
        if (secondTitle != null && !secondTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponActiveConfig.secondTitle);
        }
        String bottomTitle = couponActiveConfig.bottomTitle;
        if (bottomTitle != null && !bottomTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), couponActiveConfig.bottomTitle);
        }
        int videoThreshold = couponActiveConfig.videoThreshold;
        if (videoThreshold != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), videoThreshold);
        }
        int videoSeconds = couponActiveConfig.videoSeconds;
        if (videoSeconds != 0) {
            JsonUtils.putValue(jsonObject, StringKeys.get(""), videoSeconds);
        }
        JsonUtils.putModel(jsonObject, StringKeys.get(""), couponActiveConfig.couponOpenConfig);
        JsonUtils.putModel(jsonObject, StringKeys.get(""), couponActiveConfig.couponInfoConfig);
        JsonUtils.putModel(jsonObject, StringKeys.get(""), couponActiveConfig.activityInfo);
        return jsonObject;
    }
}
