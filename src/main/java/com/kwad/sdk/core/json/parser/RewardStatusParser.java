package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.bridge.StatusSender;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseStatusParams((StatusSender.StatusParams) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildStatusParamsJson((StatusSender.StatusParams) model, jSONObject);
    }

    public static void parseStatusParams(StatusSender.StatusParams statusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        statusParams.status = jSONObject.optInt(StringKeys.decode("Eh5YIRgS"));
    }

    public static JSONObject buildStatusParamsJson(StatusSender.StatusParams statusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (statusParams.status != 0) {
            JsonUtils.putValue(jSONObject, StringKeys.decode("Eh5YIRgS"), statusParams.status);
        }
        return jSONObject;
    }
}
