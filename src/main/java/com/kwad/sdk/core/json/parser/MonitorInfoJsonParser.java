package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.BlockConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MonitorInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseJson((BlockConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((BlockConfig) model, jsonObject);
    }

    public static void parseJson(BlockConfig blockConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        blockConfig.appId = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.appId)) {
            blockConfig.appId = "";
        }
        blockConfig.configText1 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText1)) {
            blockConfig.configText1 = "";
        }
        blockConfig.configText2 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText2)) {
            blockConfig.configText2 = "";
        }
        blockConfig.configText3 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText3)) {
            blockConfig.configText3 = "";
        }
        blockConfig.configText4 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText4)) {
            blockConfig.configText4 = "";
        }
        blockConfig.configText5 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText5)) {
            blockConfig.configText5 = "";
        }
        blockConfig.configText6 = jsonObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(blockConfig.configText6)) {
            blockConfig.configText6 = "";
        }
    }

    public static JSONObject toJson(BlockConfig blockConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (blockConfig.appId != null && !blockConfig.appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.appId);
        }
        if (blockConfig.configText1 != null && !blockConfig.configText1.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText1);
        }
        if (blockConfig.configText2 != null && !blockConfig.configText2.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText2);
        }
        if (blockConfig.configText3 != null && !blockConfig.configText3.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText3);
        }
        if (blockConfig.configText4 != null && !blockConfig.configText4.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText4);
        }
        if (blockConfig.configText5 != null && !blockConfig.configText5.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText5);
        }
        if (blockConfig.configText6 != null && !blockConfig.configText6.equals("")) {
            JsonUtils.putValue(jsonObject, StringKeys.decode(""), blockConfig.configText6);
        }
        return jsonObject;
    }
}
