/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.util;

public class pq {
    public static <R> R mn(java.io.File p0) {
        return null;
    }
    public static <R> R mn(java.io.File p0, java.lang.String p1) {
        return null;
    }
}
