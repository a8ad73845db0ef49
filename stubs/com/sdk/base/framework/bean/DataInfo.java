/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the data of a request. */
package com.sdk.base.framework.bean;

import java.util.TreeMap;

public class DataInfo {
    private final TreeMap<String, Object> data = new TreeMap<>();

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public TreeMap<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return new org.json.JSONObject(data).toString();
    }
}
