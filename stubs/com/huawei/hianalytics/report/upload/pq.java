/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.report.upload;

public class pq {
    public static <R> R mn() {
        return null;
    }
    public static java.lang.Object mn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object mn(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static com.huawei.hianalytics.mn.model.no mn(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static java.util.Map no(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
