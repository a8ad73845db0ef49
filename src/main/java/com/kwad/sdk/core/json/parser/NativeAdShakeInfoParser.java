package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NativeAdShakeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseNativeAdShakeInfo((AdInfo.NativeAdShakeInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildNativeAdShakeInfoJson((AdInfo.NativeAdShakeInfo) model, jSONObject);
    }

    public static void parseNativeAdShakeInfo(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdShakeInfo.acceleration = jSONObject.optInt(StringKeys.decode(""));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject buildNativeAdShakeInfoJson(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }
}
