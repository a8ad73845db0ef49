package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class AdVideoPreCacheConfigConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdVideoPreCacheConfig((AdVideoPreCacheConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdVideoPreCacheConfigJson((AdVideoPreCacheConfig) model, json);
    }

    public static void parseAdVideoPreCacheConfig(AdVideoPreCacheConfig object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.adVideoPreCacheSize = json.optInt(StringKeys.decode(""),
                new Integer(StringKeys.decode("")).intValue());
        object.continueLoadingAll = json.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject toAdVideoPreCacheConfigJson(AdVideoPreCacheConfig object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json,
                StringKeys.decode(""),
                object.adVideoPreCacheSize);
        if (object.continueLoadingAll) {
            JsonUtils.putValue(json,
                    StringKeys.decode(""),
                    object.continueLoadingAll);
        }
        return json;
    }
}
