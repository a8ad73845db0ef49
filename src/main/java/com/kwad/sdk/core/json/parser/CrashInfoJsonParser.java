package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CrashInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CrashInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CrashInfo) model, json);
    }

    public static void parseJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        crashInfo.crashCount = json.optInt(StringKeys.decode(""));
        crashInfo.extraInfo = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.extraInfo)) {
            crashInfo.extraInfo = "";
        }
        crashInfo.reportLevel = json.optInt(StringKeys.decode(""));
        crashInfo.errorType = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.errorType)) {
            crashInfo.errorType = "";
        }
        crashInfo.errorMessage = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.errorMessage)) {
            crashInfo.errorMessage = "";
        }
        crashInfo.version = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.errorStack = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.errorStack)) {
            crashInfo.errorStack = "";
        }
        crashInfo.threadName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = "";
        }
    }

    public static JSONObject toJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int crashCount = crashInfo.crashCount;
        if (crashCount != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashCount);
        }
        String extraInfo = crashInfo.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.extraInfo);
        }
        int reportLevel = crashInfo.reportLevel;
        if (reportLevel != 0) {
            JsonUtils.putValue(json, StringKeys.decode(""), reportLevel);
        }
        String errorType = crashInfo.errorType;
        if (errorType != null && !errorType.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.errorType);
        }
        String errorMessage = crashInfo.errorMessage;
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.errorMessage);
        }
        String version = crashInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.version);
        }
        String errorStack = crashInfo.errorStack;
        if (errorStack != null && !errorStack.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.errorStack);
        }
        String threadName = crashInfo.threadName;
        if (threadName != null && !threadName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), crashInfo.threadName);
        }
        return json;
    }
}
