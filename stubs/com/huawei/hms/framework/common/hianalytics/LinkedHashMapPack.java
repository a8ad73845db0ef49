/* Stand-in for the HMS framework's report map builder (com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack):
 * key/value pairs in the order put, numbers as text. */
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

public class LinkedHashMapPack {
    private final LinkedHashMap<String, String> map = new LinkedHashMap<>();

    public LinkedHashMapPack put(String key, String value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
        return this;
    }

    public LinkedHashMapPack put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public LinkedHashMap<String, String> getAll() {
        return map;
    }
}
