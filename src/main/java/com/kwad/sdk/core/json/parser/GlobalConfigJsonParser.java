package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class GlobalConfigJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseGlobalConfig((AdGlobalConfigInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toGlobalConfigJson((AdGlobalConfigInfo) jsonModel, json);
    }

    public static void parseGlobalConfig(AdGlobalConfigInfo globalConfigInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        globalConfigInfo.neoPageType = json.optInt(StringDecoder2.decode(""));
        globalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        globalConfigInfo.neoScanAggregationSceneInfo.parseJson(
                json.optJSONObject(StringDecoder2.decode("")));
        AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        globalConfigInfo.adVideoPreCacheConfig = adVideoPreCacheConfig;
        adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder2.decode("")));
    }

    public static JSONObject toGlobalConfigJson(
            AdGlobalConfigInfo globalConfigInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (globalConfigInfo.neoPageType != 0) {
            JsonUtils.putValue(json, StringDecoder2.decode(""), globalConfigInfo.neoPageType);
        }
        JsonUtils.putObject(json,
                StringDecoder2.decode(""),
                globalConfigInfo.neoScanAggregationSceneInfo);
        JsonUtils.putObject(json,
                StringDecoder2.decode(""), globalConfigInfo.adVideoPreCacheConfig);
        return json;
    }
}
