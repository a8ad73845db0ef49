package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.command.RewardCommandInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RewardModelHolder implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RewardCommandInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardCommandInfo) model, json);
    }

    public static void parseJson(RewardCommandInfo model, JSONObject json) {
        if (json == null) return;
        model.primaryValue = json.optInt(StringKeys.decode(""),  new Integer(StringKeys.decode("")));
        model.secondaryValue = json.optInt(StringKeys.decode(""));
    }
    public static JSONObject toJson(RewardCommandInfo model, JSONObject json) {
        if (json == null)
            json = new JSONObject();

        JsonUtils.putValue(json, StringKeys.decode(""), model.primaryValue);
        if (model.secondaryValue != 0)
            JsonUtils.putValue(json, StringKeys.decode(""), model.secondaryValue);

        return json;
    }
}
