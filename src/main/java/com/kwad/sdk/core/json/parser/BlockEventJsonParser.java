package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.core.response.base.AdInfoBase;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class BlockEventJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model,JSONObject jsonObject) {
        readFields((BlockEvent) model,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model,JSONObject jsonObject) {
        return writeFields((BlockEvent) model,jsonObject);
    }

    public static void readFields(BlockEvent blockEvent,JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        blockEvent.blockDuration = jsonObject.optLong(StringKeys.decode(""));
        blockEvent.blockTimeThreshold = jsonObject.optLong(StringKeys.decode(""),new Long(StringKeys.decode("")).longValue());
        blockEvent.blockLoopInterval = jsonObject.optLong(StringKeys.decode(""),new Long(StringKeys.decode("")).longValue());
        blockEvent.calcBlockOverhead = jsonObject.optLong(StringKeys.decode(""));
        blockEvent.currentActivity = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(blockEvent.currentActivity)){
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = jsonObject.optString(StringKeys.decode(""));
        if(JSONObject.NULL.toString().equals(blockEvent.processName)){
            blockEvent.processName = "";
        }
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(StringKeys.decode(""));
        if(jsonArray != null) {
            // each array entry is parsed into its own sample object
            for(int i = 0;i < jsonArray.length();i++) {
                AdInfoBase blockEventInfo = new BlockEvent.BlockEventInfo();
                blockEventInfo.parseJson(jsonArray.optJSONObject(i));
                ((List) blockEvent.stackTraceSample).add(blockEventInfo);
            }
        }
    }

    public static JSONObject writeFields(BlockEvent blockEvent,JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(blockEvent.blockDuration != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.blockDuration);
        }
        JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.blockTimeThreshold);
        JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.blockLoopInterval);
        if(blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.calcBlockOverhead);
        }
        if(blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.currentActivity);
        }
        if(blockEvent.processName != null && !blockEvent.processName.equals("")) {
            JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.processName);
        }
        JsonUtils.putValue(jsonObject,StringKeys.decode(""),blockEvent.stackTraceSample);
        return jsonObject;
    }
}
