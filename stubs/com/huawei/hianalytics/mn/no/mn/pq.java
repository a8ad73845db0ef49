/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.mn;

public class pq {
    public static <R> R mn(java.lang.String p0) {
        return null;
    }
}
