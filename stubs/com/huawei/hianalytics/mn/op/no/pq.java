/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.op.no;

public class pq {
    public static <R> R mn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String no(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
