package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class BottomBannerInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((AdMatrixInfo.BottomBannerInfo) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.BottomBannerInfo) model,jsonObject);
    }

    public static void readFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        bottomBannerInfo.bannerSizeType = jsonObject.optInt(StringKeys.decode(""));
        bottomBannerInfo.bannerAdType = jsonObject.optInt(StringKeys.decode(""));
    }

    public static JSONObject writeFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(bottomBannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),bottomBannerInfo.bannerSizeType);
        }
        if(bottomBannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),bottomBannerInfo.bannerAdType);
        }
        return jsonObject;
    }
}
