package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CrashMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        parse((CrashMonitorInfo) jsonModel, object);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return serialize((CrashMonitorInfo) jsonModel, json);
    }

    public static void parse(CrashMonitorInfo info, JSONObject object) {
        if (object == null) {
            return;
        }
        info.monitorConfig = new MonitorConfig();
        info.monitorConfig.parseJson(object.optJSONObject(StringKeys.decode("")));
    }

    public static JSONObject serialize(CrashMonitorInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringKeys.decode(""), info.monitorConfig);
        return json;
    }
}
