/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.qr;

public class mn {
    public static com.huawei.hianalytics.mn.no.qr.mn mn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.qr.mn mn(java.lang.String p0, java.lang.String p1, java.lang.Object[] p2) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.qr.mn mn(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Integer p3) {
        return null;
    }
    public static void no(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void op(java.lang.String p0, java.lang.String p1) {
        
    }
    public static <R> R pq(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
