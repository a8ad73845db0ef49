/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.mn;

public class mn {
    public static <R> R a(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R mn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R no(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R op(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R pq(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean qr(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static boolean rs(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static <R> R st(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R tu(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean uv(java.lang.String p0, java.lang.String p1) {
        return false;
    }
}
