/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.op.mn;

public class mn {
    public mn() {
    }
    public mn(com.huawei.hianalytics.mn.op.mn.no p0, java.lang.String p1) {
    }
    public mn(java.lang.Object p0, java.lang.String p1) {
    }
    public <R> R mn() {
        return null;
    }
    public <R> R no() {
        return null;
    }
}
