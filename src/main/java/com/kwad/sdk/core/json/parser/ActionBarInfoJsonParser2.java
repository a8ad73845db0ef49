package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ActionBarInfoJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readActionBarInfo((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeActionBarInfo((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    public static void readActionBarInfo(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json != null) {
            actionBarInfoNew.maxTimeOut = json.optLong(StringKeys.decode(""));
            actionBarInfoNew.cardType = json.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject writeActionBarInfo(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), actionBarInfoNew.cardType);
        }
        return json;
    }
}
