package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.invoke.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RangerGroupParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((ReflectTarget.ReflectArgs) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReflectTarget.ReflectArgs) jsonModel, jSONObject);
    }

    public static void parseJson(ReflectTarget.ReflectArgs reflectArgs, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reflectArgs.name = jSONObject.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArgs.name)) {
            reflectArgs.name = "";
        }
        reflectArgs.flag = jSONObject.optBoolean(StringKeys.decode(""));
        reflectArgs.argList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringKeys.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ReflectTarget.ReflectArg reflectArg = new ReflectTarget.ReflectArg();
                reflectArg.parseJson(optJSONArray.optJSONObject(i));
                reflectArgs.argList.add(reflectArg);
            }
        }
    }

    public static JSONObject toJson(ReflectTarget.ReflectArgs reflectArgs, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reflectArgs.name;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), reflectArgs.name);
        }
        boolean z = reflectArgs.flag;
        if (z) {
            JsonUtils.putValue(jSONObject, StringKeys.decode(""), z);
        }
        JsonUtils.putValue(jSONObject, StringKeys.decode(""), reflectArgs.argList);
        return jSONObject;
    }
}
