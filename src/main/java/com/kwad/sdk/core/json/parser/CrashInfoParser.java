package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CrashInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCrashInfo((CrashInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCrashInfoJson((CrashInfo) jsonModel, jsonObject);
    }

    public static void parseCrashInfo(CrashInfo crashInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        crashInfo.firstEntries = new ArrayList<>();
        JSONArray firstArray = jsonObject.optJSONArray(StringKeys.get(""));
        if (firstArray != null) {
            for (int i = 0; i < firstArray.length(); i++) {
                crashInfo.firstEntries.add((String) firstArray.opt(i));
            }
        }
        crashInfo.secondEntries = new ArrayList<>();
        JSONArray secondArray = jsonObject.optJSONArray(StringKeys.get(""));
        if (secondArray != null) {
            for (int i = 0; i < secondArray.length(); i++) {
                crashInfo.secondEntries.add((String) secondArray.opt(i));
            }
        }
        crashInfo.thirdEntries = new ArrayList<>();
        JSONArray thirdArray = jsonObject.optJSONArray(StringKeys.get(""));
        if (thirdArray != null) {
            for (int i = 0; i < thirdArray.length(); i++) {
                crashInfo.thirdEntries.add((String) thirdArray.opt(i));
            }
        }
        crashInfo.value = jsonObject.optDouble(StringKeys.get(""), new Double(StringKeys.get("")).doubleValue());
    }

    public static JSONObject toCrashInfoJson(CrashInfo crashInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringKeys.get(""), crashInfo.firstEntries);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), crashInfo.secondEntries);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), crashInfo.thirdEntries);
        JsonUtils.putValue(jsonObject, StringKeys.get(""), crashInfo.value);
        return jsonObject;
    }
}
