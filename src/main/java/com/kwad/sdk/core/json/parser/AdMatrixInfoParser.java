package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag;
import com.kwad.sdk.core.response.model.AdMatrixInfo.Styles;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdMatrixInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo) jsonModel, json);
    }

    public static void readFields(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json != null) {
            adMatrixInfo.styles = new Styles();
            adMatrixInfo.styles.parseJson(json.optJSONObject(StringKeys.getString("")));
            adMatrixInfo.adDataV2 = new AdDataV2();
            adMatrixInfo.adDataV2.parseJson(json.optJSONObject(StringKeys.getString("")));
            adMatrixInfo.tag = new ArrayList();
            JSONArray array = json.optJSONArray(StringKeys.getString(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    MatrixTag matrixTag = new MatrixTag();
                    matrixTag.parseJson(array.optJSONObject(i));
                    adMatrixInfo.tag.add(matrixTag);
                }
            }
        }
    }

    public static JSONObject writeFields(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringKeys.getString(""), adMatrixInfo.styles);
        JsonUtils.putJsonModel(json, StringKeys.getString(""), adMatrixInfo.adDataV2);
        JsonUtils.putValue(json, StringKeys.getString(""), adMatrixInfo.tag);
        return json;
    }
}
