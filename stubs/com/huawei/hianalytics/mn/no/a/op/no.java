/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.a.op;

public class no {
    public static com.huawei.hianalytics.mn.no.a.op.no mn() {
        return null;
    }
    public static <R> R mn(com.huawei.hianalytics.mn.no.a.no.mn p0) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.a.op.no mn(com.huawei.hianalytics.mn.no.a.no.pq p0) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.a.op.no no() {
        return null;
    }
}
