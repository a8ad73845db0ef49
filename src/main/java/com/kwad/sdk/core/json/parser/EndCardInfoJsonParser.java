package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class EndCardInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.EndCardInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.EndCardInfo) model, json);
    }

    public static void parseJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = json.optInt(StringKeys.decode(""));
        endCardInfo.cardType = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject toJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int cardShowPlayCount = endCardInfo.cardShowPlayCount;
        if (cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), cardShowPlayCount);
        }
        int cardType = endCardInfo.cardType;
        if (cardType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), cardType);
        }
        return json;
    }
}
