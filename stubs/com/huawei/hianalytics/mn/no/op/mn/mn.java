/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.mn;

public class mn {
    public static com.huawei.hianalytics.mn.no.op.mn.mn mn() {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.op.mn.mn mn(java.lang.String p0, com.huawei.hianalytics.mn.no.op.route.qr p1) {
        return null;
    }
    public static <R> R op() {
        return null;
    }
}
