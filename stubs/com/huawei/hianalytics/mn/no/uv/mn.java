/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.uv;

public class mn {
    public static com.huawei.hianalytics.mn.no.uv.mn mn(android.content.Context p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.uv.mn mn(android.content.Context p0, java.lang.String p1, java.lang.String[] p2) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.uv.mn mn(java.lang.Object p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static com.huawei.hianalytics.mn.no.uv.mn mn(java.lang.Object p0, java.lang.String p1, java.lang.String p2, long p3) {
        return null;
    }
    public static java.util.Map no(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R no(android.content.Context p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static <R> R no(java.lang.Object p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static long no(java.lang.Object p0, java.lang.String p1, java.lang.String p2, long p3) {
        return (long) 0;
    }
    public static void op(android.content.Context p0, java.lang.String p1) {
        
    }
}
