/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.engine.data.event;

public class MetaInfo {
    public org.json.JSONObject toJson() {
        return null;
    }
}
