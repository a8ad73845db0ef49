/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.a.no;

public class pq {
    public pq() {
    }
    public pq(java.util.List p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
    }
}
