package com.kwad.sdk.core.json.parser;

import app.ads.util.StringKeys;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.SpecialConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigItemParser implements JsonParser {
    @Override
    public final void fromJson(JsonModel localModel, JSONObject json) {
        fromJson2((SpecialConfigItem.ConfigItemInfo) localModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel localModel, JSONObject json) {
        return toJson2((SpecialConfigItem.ConfigItemInfo) localModel, json);
    }

    public static void fromJson2(SpecialConfigItem.ConfigItemInfo localModel, JSONObject json) {
        if (json == null) {
            return;
        }
        localModel.key = json.optString(StringKeys.decode("CAdcPA=="));
        if (JSONObject.NULL.toString().equals(localModel.key)) {
            localModel.key = "";
        }
        localModel.value = json.optString(StringKeys.decode("DgtQMQ=="));
        if (JSONObject.NULL.toString().equals(localModel.value)) {
            localModel.value = "";
        }
    }

    public static JSONObject toJson2(SpecialConfigItem.ConfigItemInfo localModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (localModel.key != null && !localModel.key.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("CAdcPA=="), localModel.key);
        }
        if (localModel.value != null && !localModel.value.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode("DgtQMQ=="), localModel.value);
        }
        return json;
    }
}
