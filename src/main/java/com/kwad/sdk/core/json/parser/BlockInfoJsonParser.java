package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class BlockInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((BlockInfo) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((BlockInfo) model,jsonObject);
    }

    public static void readFields(BlockInfo blockInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        blockInfo.blockTag = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(blockInfo.blockTag)){
            blockInfo.blockTag = "";
        }
        blockInfo.errorMsg = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(blockInfo.errorMsg)){
            blockInfo.errorMsg = "";
        }
        blockInfo.isMainThread = jsonObject.optBoolean(StringKeys.decode(""));
        blockInfo.isEnabled = jsonObject.optBoolean(StringKeys.decode(""));
    }

    public static JSONObject writeFields(BlockInfo blockInfo,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(blockInfo.blockTag != null && !blockInfo.blockTag.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockInfo.blockTag);
        }
        if(blockInfo.errorMsg != null && !blockInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockInfo.errorMsg);
        }
        if(blockInfo.isMainThread) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockInfo.isMainThread);
        }
        if(blockInfo.isEnabled) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockInfo.isEnabled);
        }
        return jsonObject;
    }
}
