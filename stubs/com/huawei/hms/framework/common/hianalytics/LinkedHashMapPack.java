/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common.hianalytics;

public class LinkedHashMapPack {
    public java.lang.Object getAll() {
        return null;
    }
    public void put(java.lang.String p0, java.lang.String p1) {
        
    }
    public void put(java.lang.String p0, long p1) {
        
    }
}
