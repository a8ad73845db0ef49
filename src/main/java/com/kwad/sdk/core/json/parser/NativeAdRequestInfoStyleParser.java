package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NativeAdRequestInfoStyleParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseNativeAdStyleControl((StatusInfo.NativeAdRequestInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildNativeAdStyleControlJson((StatusInfo.NativeAdRequestInfo) model, jSONObject);
    }

    public static void parseNativeAdStyleControl(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringKeys.decode("DwtNPBsEK10GGRgGXBYCDx5LOgE=")));
    }

    public static JSONObject buildNativeAdStyleControlJson(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringKeys.decode("DwtNPBsEK10GGRgGXBYCDx5LOgE="), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }
}
