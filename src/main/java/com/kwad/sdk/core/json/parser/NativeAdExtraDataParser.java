package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NativeAdExtraDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((NativeAdExtraDataImpl) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((NativeAdExtraDataImpl) jsonModel, json);
    }

    public static void parse(NativeAdExtraDataImpl nativeAdExtraData, JSONObject object) {
        if (object == null) {
            return;
        }
        nativeAdExtraData.enableShake = object.optBoolean(StringKeys.decode(""));
        nativeAdExtraData.showLiveStatus = object.optInt(StringKeys.decode(""));
        nativeAdExtraData.showLiveStyle = object.optInt(StringKeys.decode(""));
    }

    public static JSONObject serialize(NativeAdExtraDataImpl nativeAdExtraData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (nativeAdExtraData.enableShake) {
            JsonUtils.putValue(json, StringKeys.decode(""), nativeAdExtraData.enableShake);
        }
        if (nativeAdExtraData.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), nativeAdExtraData.showLiveStatus);
        }
        if (nativeAdExtraData.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), nativeAdExtraData.showLiveStyle);
        }
        return json;
    }
}
