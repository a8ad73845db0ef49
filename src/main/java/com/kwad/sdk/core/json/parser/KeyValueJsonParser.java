package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.block.model.RangerBlockItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class KeyValueJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readKeyValue((RangerBlockItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeKeyValue((RangerBlockItem) model, json);
    }

    public static void readKeyValue(RangerBlockItem rangerBlockItem, JSONObject json) {
        if (json != null) {
            // optString returns the text "null" for JSON null values
            rangerBlockItem.key = json.optString(StringKeys.decode(""));
            if (JSONObject.NULL.toString().equals(rangerBlockItem.key)) {
                rangerBlockItem.key = "";
            }
            rangerBlockItem.value = json.optInt(StringKeys.decode(""));
        }
    }

    public static JSONObject writeKeyValue(RangerBlockItem rangerBlockItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = rangerBlockItem.key;
        if (!(key == null || key.equals(""))) {
            JsonUtils.putValue(json, StringKeys.decode(""), rangerBlockItem.key);
        }
        if (rangerBlockItem.value != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), rangerBlockItem.value);
        }
        return json;
    }
}
