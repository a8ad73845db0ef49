package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NativeAdStyleControlParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseAdStyleControl((StatusInfo.NativeAdStyleControl) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildAdStyleControlJson((StatusInfo.NativeAdStyleControl) model, jSONObject);
    }

    public static void parseAdStyleControl(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject buildAdStyleControlJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), nativeAdStyleControl.enableShake);
        }
        return jSONObject;
    }
}
