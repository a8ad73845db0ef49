package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdProductInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdProductInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdProductInfo) jsonModel, json);
    }

    public static void readFields(AdProductInfo adProductInfo, JSONObject json) {
        if (json != null) {
            adProductInfo.icon = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
                adProductInfo.icon = "";
            }
            adProductInfo.name = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
                adProductInfo.name = "";
            }
            adProductInfo.price = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
                adProductInfo.price = "";
            }
            adProductInfo.originPrice = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
                adProductInfo.originPrice = "";
            }
            adProductInfo.couponList = new ArrayList();
            JSONArray array = json.optJSONArray(StringKeys.getString(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    CouponInfo couponInfo = new CouponInfo();
                    couponInfo.parseJson(array.optJSONObject(i));
                    adProductInfo.couponList.add(couponInfo);
                }
            }
            adProductInfo.volume = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
                adProductInfo.volume = "";
            }
            adProductInfo.rating = json.optString(StringKeys.getString(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
                adProductInfo.rating = "";
            }
            adProductInfo.seckillInfo = new SpikeInfo();
            adProductInfo.seckillInfo.parseJson(json.optJSONObject(StringKeys.getString("")));
        }
    }

    public static JSONObject writeFields(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(adProductInfo.icon == null || adProductInfo.icon.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.icon);
        }
        if (!(adProductInfo.name == null || adProductInfo.name.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.name);
        }
        if (!(adProductInfo.price == null || adProductInfo.price.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.price);
        }
        if (!(adProductInfo.originPrice == null || adProductInfo.originPrice.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.originPrice);
        }
        JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.couponList);
        if (!(adProductInfo.volume == null || adProductInfo.volume.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.volume);
        }
        if (!(adProductInfo.rating == null || adProductInfo.rating.equals(""))) {
            JsonUtils.putValue(json, StringKeys.getString(""), adProductInfo.rating);
        }
        JsonUtils.putJsonModel(json, StringKeys.getString(""), adProductInfo.seckillInfo);
        return json;
    }
}
