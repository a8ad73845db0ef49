package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class SplashWebMonitorJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        readFields((SplashWebMonitorInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return writeFields((SplashWebMonitorInfo) model, jsonobject);
    }

    public static void readFields(SplashWebMonitorInfo splashwebmonitorinfo, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        splashwebmonitorinfo.event = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashwebmonitorinfo.event))
            splashwebmonitorinfo.event = "";
        splashwebmonitorinfo.status = jsonobject.optInt(StringKeys.decode(""));
        splashwebmonitorinfo.url = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashwebmonitorinfo.url))
            splashwebmonitorinfo.url = "";
        splashwebmonitorinfo.sceneId = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashwebmonitorinfo.sceneId))
            splashwebmonitorinfo.sceneId = "";
        splashwebmonitorinfo.durationMs = jsonobject.optLong(StringKeys.decode(""));
        splashwebmonitorinfo.timeType = jsonobject.optInt(StringKeys.decode(""));
        splashwebmonitorinfo.errorMsg = jsonobject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(splashwebmonitorinfo.errorMsg))
            splashwebmonitorinfo.errorMsg = "";
    }

    public static JSONObject writeFields(SplashWebMonitorInfo splashwebmonitorinfo, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (splashwebmonitorinfo.event != null && !splashwebmonitorinfo.event.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.event);
        if (splashwebmonitorinfo.status != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.status);
        if (splashwebmonitorinfo.url != null && !splashwebmonitorinfo.url.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.url);
        if (splashwebmonitorinfo.sceneId != null && !splashwebmonitorinfo.sceneId.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.sceneId);
        if (splashwebmonitorinfo.durationMs != 0L)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.durationMs);
        if (splashwebmonitorinfo.timeType != 0)
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.timeType);
        if (splashwebmonitorinfo.errorMsg != null && !splashwebmonitorinfo.errorMsg.equals(""))
            JsonUtils.putValue(jsonobject, StringKeys.decode(""), splashwebmonitorinfo.errorMsg);
        return jsonobject;
    }
    
}
