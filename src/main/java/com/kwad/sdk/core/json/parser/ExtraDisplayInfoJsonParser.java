package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ExtraDisplayInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((AdStyleInfo.ExtraDisplayInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdStyleInfo.ExtraDisplayInfo) model, jsonObject);
    }

    public static void parseJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(StringKeys.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                exposeTagInfo.parseJson(jsonArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    public static JSONObject toJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringKeys.decode(""), extraDisplayInfo.exposeTagInfoList);
        return jsonObject;
    }
}
