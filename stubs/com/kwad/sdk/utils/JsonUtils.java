// Stand-in for the KS ad SDK's JsonUtils (not in the tree): puts values, models and lists into
// JSON and reads lists back, with the members its callers in com/kwad use.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, wrap(value));
        } catch (JSONException ignored) {
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return;
        }
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, float value) {
        putValue(json, key, (double) value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        putValue(json, key, (Object) value);
    }

    public static void putObject(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            putValue(json, key, model.toJson());
        }
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        putObject(json, key, model);
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putObject(json, key, model);
    }

    public static JSONArray toJsonArray(Collection<?> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(wrap(item));
            }
        }
        return array;
    }

    public static JSONArray toJson(Collection<? extends JsonModel> list) {
        return toJsonArray(list);
    }

    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    static Object wrap(Object value) {
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJson();
        }
        if (value instanceof Collection) {
            return toJsonArray((Collection<?>) value);
        }
        return value;
    }
}
