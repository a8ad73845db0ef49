package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdMaterialInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMaterialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMaterialInfo) jsonModel, json);
    }

    public static void readFields(AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json != null) {
            adMaterialInfo.materialType = json.optInt(StringKeys.getString(""), new Integer(StringKeys.getString("")).intValue());
            adMaterialInfo.videoVoice = json.optBoolean(StringKeys.getString(""), new Boolean(StringKeys.getString("")).booleanValue());
            adMaterialInfo.materialFeatureList = new ArrayList();
            JSONArray array = json.optJSONArray(StringKeys.getString(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    MaterialFeature materialFeature = new MaterialFeature();
                    materialFeature.parseJson(array.optJSONObject(i));
                    adMaterialInfo.materialFeatureList.add(materialFeature);
                }
            }
        }
    }

    public static JSONObject writeFields(AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.getString(""), adMaterialInfo.materialType);
        JsonUtils.putValue(json, StringKeys.getString(""), adMaterialInfo.videoVoice);
        JsonUtils.putValue(json, StringKeys.getString(""), adMaterialInfo.materialFeatureList);
        return json;
    }
}
