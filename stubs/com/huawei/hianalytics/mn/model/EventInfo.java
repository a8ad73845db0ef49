/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.model;

public class EventInfo implements com.huawei.hianalytics.core.engine.data.event.JsonConvertible {
    public org.json.JSONObject toJson() {
        return null;
    }
}
