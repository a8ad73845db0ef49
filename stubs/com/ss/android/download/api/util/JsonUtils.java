package com.ss.android.download.api.util;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/** Stand-in for com.ss.android.download.api.util.JsonUtils (the download SDK; written from its callers in this tree): small JSON helpers. */
public class JsonUtils {
    /** Copies every key of from into into (null from leaves into as it is); returns into. */
    public static JSONObject merge(JSONObject from, JSONObject into) {
        if (into == null) {
            into = new JSONObject();
        }
        if (from != null) {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    into.put(key, from.opt(key));
                } catch (Exception ignored) {
                }
            }
        }
        return into;
    }

    public static JSONObject mergeAll(JSONObject... objects) {
        JSONObject result = new JSONObject();
        if (objects != null) {
            for (JSONObject object : objects) {
                merge(object, result);
            }
        }
        return result;
    }

    /** A copy of json (an empty object for null). */
    public static JSONObject build(JSONObject json) {
        return merge(json, new JSONObject());
    }

    /** The value at key as a long, whether stored as a number or as text; 0 when absent. */
    public static long getLong(JSONObject json, String key) {
        if (json == null) {
            return 0L;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The first of the strings that is not empty, "" when none is. */
    public static String join(String... strings) {
        if (strings != null) {
            for (String s : strings) {
                if (!TextUtils.isEmpty(s)) {
                    return s;
                }
            }
        }
        return "";
    }
}
