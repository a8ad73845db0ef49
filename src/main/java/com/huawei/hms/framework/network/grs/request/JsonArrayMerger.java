package com.huawei.hms.framework.network.grs.request;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 *Provide JSON Arrary Merge tool
 */
public class JsonArrayMerger {

    /**
     * Merge two Json Arrays
     *
     * @param memoryArray cached json array
     * @param netArray network json array
     * @return merged array
     * @throws JSONException
     */
    public static String mergeJsonArrays(String memoryArray, String netArray) throws JSONException {
        //merge the set of Array cache results and network results
        if (!memoryArray.equals(netArray)) {
            return JsonArrayMerger.unionJsonArrays(memoryArray, netArray);
        } else {
            return memoryArray;
        }
    }

    /**
     * Merge two Json Arrays
     * @param jsonArray1 json array string 1
     * @param jsonArray2 json array string 2
     * @return merge result
     * @throws JSONException
     */
    public static String unionJsonArrays(String jsonArray1, String jsonArray2)
            throws JSONException {
        Set<String> uniqueValues = new HashSet<String>();
        if (!TextUtils.isEmpty(jsonArray1)) {
            JSONArray units = new JSONObject(jsonArray1).getJSONArray(StringKeys.decode(""));
            int len = units.length();
            for (int i = 0; i < len; i++) {
                uniqueValues.add(units.getString(i));
            }
        }
        if (!TextUtils.isEmpty(jsonArray2)) {
            JSONArray units = new JSONObject(jsonArray2).getJSONArray(StringKeys.decode(""));
            int len = units.length();
            for (int i = 0; i < len; i++) {
                uniqueValues.add(units.getString(i));
            }
        }
        if (uniqueValues.isEmpty()) {
            return "";
        } else {
            JSONObject main = new JSONObject();
            JSONArray json = new JSONArray();
            for (String s : uniqueValues) {
                json.put(s);
            }
            main.put(StringKeys.decode(""), json);
            return main.toString();
        }
    }
}
