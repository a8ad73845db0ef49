package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.BlockConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class MonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseMonitorInfo((MonitorConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildMonitorInfoJson((MonitorConfig) model, json);
    }

    public static void parseMonitorInfo(MonitorConfig monitorConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        monitorConfig.allowedPackages = new ArrayList<>();
        JSONArray mAllowedPackagesArray = json.optJSONArray(StringKeys.decode(""));
        if (mAllowedPackagesArray != null) {
            for (int i = 0; i < mAllowedPackagesArray.length(); i++) {
                monitorConfig.allowedPackages.add((String) mAllowedPackagesArray.opt(i));
            }
        }
        monitorConfig.blockedPackages = new ArrayList<>();
        JSONArray mBlockedPackagesArray = json.optJSONArray(StringKeys.decode(""));
        if (mBlockedPackagesArray != null) {
            for (int i = 0; i < mBlockedPackagesArray.length(); i++) {
                monitorConfig.blockedPackages.add((String) mBlockedPackagesArray.opt(i));
            }
        }
        monitorConfig.allowedClasses = new ArrayList<>();
        JSONArray mAllowedClassesArray = json.optJSONArray(StringKeys.decode(""));
        if (mAllowedClassesArray != null) {
            for (int i = 0; i < mAllowedClassesArray.length(); i++) {
                monitorConfig.allowedClasses.add((String) mAllowedClassesArray.opt(i));
            }
        }
        monitorConfig.blockedClasses = new ArrayList<>();
        JSONArray mBlockedClassesArray = json.optJSONArray(StringKeys.decode(""));
        if (mBlockedClassesArray != null) {
            for (int i = 0; i < mBlockedClassesArray.length(); i++) {
                monitorConfig.blockedClasses.add((String) mBlockedClassesArray.opt(i));
            }
        }
        monitorConfig.blockConfigList = new ArrayList<>();
        JSONArray blockConfigArray = json.optJSONArray(StringKeys.decode(""));
        if (blockConfigArray != null) {
            for (int i = 0; i < blockConfigArray.length(); i++) {
                BlockConfig blockConfig = new BlockConfig();
                blockConfig.parseJson(blockConfigArray.optJSONObject(i));
                monitorConfig.blockConfigList.add(blockConfig);
            }
        }
        monitorConfig.maxRecords = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        monitorConfig.minInterval = json.optInt(StringKeys.decode(""), new Integer(StringKeys.decode("")).intValue());
        monitorConfig.sampleRatio = json.optDouble(StringKeys.decode(""), new Double(StringKeys.decode("")).doubleValue());
        monitorConfig.flags = json.optInt(StringKeys.decode(""));
    }

    public static JSONObject buildMonitorInfoJson(MonitorConfig monitorConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.allowedPackages);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.blockedPackages);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.allowedClasses);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.blockedClasses);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.blockConfigList);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.maxRecords);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.minInterval);
        JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.sampleRatio);
        if (monitorConfig.flags != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), monitorConfig.flags);
        }
        return json;
    }
}
