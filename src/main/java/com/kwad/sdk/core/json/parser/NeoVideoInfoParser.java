package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class NeoVideoInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseNeoVideoInfo((AdMatrixInfo.NeoVideoInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildNeoVideoInfoJson((AdMatrixInfo.NeoVideoInfo) model, jSONObject);
    }

    public static void parseNeoVideoInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringKeys.decode("CARNMB8ACU08Ag8jVzMC")));
    }

    public static JSONObject buildNeoVideoInfoJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringKeys.decode("CARNMB8ACU08Ag8jVzMC"), neoVideoInfo.interactionInfo);
        return jSONObject;
    }
}
