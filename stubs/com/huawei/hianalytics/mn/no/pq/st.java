/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.pq;

public class st {
    public static com.huawei.hianalytics.mn.no.pq.st mn() {
        return null;
    }
    public static java.lang.Object no() {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.pq.st op() {
        return null;
    }
    public static String pq() {
        return null;
    }
}
