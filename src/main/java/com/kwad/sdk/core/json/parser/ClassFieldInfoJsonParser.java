package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.invoke.ReflectArg;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class ClassFieldInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillClassFieldInfo((ReflectArg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildClassFieldJson((ReflectArg) jsonModel, json);
    }

    public static void fillClassFieldInfo(ReflectArg reflectArg, JSONObject json) {
        if (json == null) {
            return;
        }
        reflectArg.argClassName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArg.argClassName)) {
            reflectArg.argClassName = "";
        }
        reflectArg.rawValue = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArg.rawValue)) {
            reflectArg.rawValue = "";
        }
        reflectArg.elementClassName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArg.elementClassName)) {
            reflectArg.elementClassName = "";
        }
        reflectArg.elementValues = new ArrayList<>();
        JSONArray valuesArray = json.optJSONArray(StringKeys.decode(""));
        if (valuesArray != null) {
            for (int i = 0; i < valuesArray.length(); i++) {
                reflectArg.elementValues.add((String) valuesArray.opt(i));
            }
        }
        reflectArg.fieldName = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArg.fieldName)) {
            reflectArg.fieldName = "";
        }
        reflectArg.className = json.optString(StringKeys.decode(""));
        if (JSONObject.NULL.toString().equals(reflectArg.className)) {
            reflectArg.className = "";
        }
        reflectArg.children = new ArrayList<>();
        JSONArray childrenArray = json.optJSONArray(StringKeys.decode(""));
        if (childrenArray != null) {
            for (int i = 0; i < childrenArray.length(); i++) {
                ReflectArg child = new ReflectArg();
                child.parseJson(childrenArray.optJSONObject(i));
                reflectArg.children.add(child);
            }
        }
    }

    public static JSONObject buildClassFieldJson(ReflectArg reflectArg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String argClassName = reflectArg.argClassName;
        if (argClassName != null && !argClassName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.argClassName);
        }
        String rawValue = reflectArg.rawValue;
        if (rawValue != null && !rawValue.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.rawValue);
        }
        String elementClassName = reflectArg.elementClassName;
        if (elementClassName != null && !elementClassName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.elementClassName);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.elementValues);
        String fieldName = reflectArg.fieldName;
        if (fieldName != null && !fieldName.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.fieldName);
        }
        String className = reflectArg.className;
        if (className != null && !className.equals("")) {
            JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.className);
        }
        JsonUtils.putValue(json, StringKeys.decode(""), reflectArg.children);
        return json;
    }
}
