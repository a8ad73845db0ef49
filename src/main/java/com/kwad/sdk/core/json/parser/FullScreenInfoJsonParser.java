package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class FullScreenInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFullScreenInfo((AdMatrixInfo.FullScreenInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFullScreenInfo((AdMatrixInfo.FullScreenInfo) model, json);
    }

    public static void readFullScreenInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json != null) {
            AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
            fullScreenInfo.interactionInfo = adInteractionInfo;
            adInteractionInfo.parseJson(json.optJSONObject(StringKeys.decode("CARNMB8ACU08Ag8jVzMC")));
        }
    }

    public static JSONObject writeFullScreenInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringKeys.decode("CARNMB8ACU08Ag8jVzMC"), fullScreenInfo.interactionInfo);
        return json;
    }
}
