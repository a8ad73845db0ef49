/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common.hianalytics;

public class HianalyticsBaseData {
    public <R> R get() {
        return null;
    }
    public com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData put(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public void put(java.util.LinkedHashMap p0) {
        
    }
}
