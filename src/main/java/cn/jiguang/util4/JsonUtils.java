/*
 * Small helpers for org.json JSONObject: pretty printing, copying a subset of keys, shallow
 * merging, measuring serialized byte size, and an emptiness test. The helpers that call put, get
 * or toString(int) swallow JSONException instead of passing it on.
 */
package cn.jiguang.util4;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

/**
 * json utils
 */
public class JsonUtils {

    public static String toPrettyString(JSONObject jo) {
        if (jo == null) {
            return StringDecoder2.decode("");
        }
        String str;
        try {
            // Indents two spaces per nesting level, and falls back to the compact form if that
            // throws.
            str = jo.toString(2);
        } catch (JSONException e) {
            str = jo.toString();
        }
        return str;
    }

    /**
     * opt gives null for missing keys, and putting null leaves the key out, so absent keys do not
     * appear in the result.
     */
    public static JSONObject pickKeys(JSONObject jo, Set<String> keys) {
        JSONObject rjo = new JSONObject();
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                try {
                    rjo.put(key, jo.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
        return rjo;
    }

    /**
     * Shallow merge: values from other replace same-key values in main, and nested objects are not
     * merged.
     */
    public static void merge(JSONObject main, JSONObject other) {
        if (other == null || other.length() == 0 || main == null) {
            return;
        }
        Iterator<String> keys = other.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                main.put(key, other.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Byte count of the compact toString() as converted by StringUtils2.toBytes; returns 0 for
     * null, empty or failure.
     */
    public static int byteLength(JSONObject jo) {
        if (jo == null || jo.length() == 0) {
            return 0;
        }
        try {
            byte[] bytes = StringUtils2.toBytes(jo.toString());
            return bytes.length;
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public static boolean isEmpty(JSONObject jo) {
        return jo == null || jo.length() == 0;
    }
}
