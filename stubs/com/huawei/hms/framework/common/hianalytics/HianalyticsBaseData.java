/* Stand-in for the HMS framework's analytics event data (com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData):
 * the ordered key/value pairs of one event. */
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HianalyticsBaseData {
    private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public HianalyticsBaseData put(String key, String value) {
        if (key != null && value != null) {
            data.put(key, value);
        }
        return this;
    }

    public HianalyticsBaseData put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public HianalyticsBaseData put(Map<String, String> values) {
        if (values != null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public LinkedHashMap<String, String> get() {
        return data;
    }
}
