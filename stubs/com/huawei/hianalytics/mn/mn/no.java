/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.mn;

public class no {
    public static <R> R a() {
        return null;
    }
    public static <R> R mn() {
        return null;
    }
    public static <R> R mn(java.lang.String p0) {
        return null;
    }
    public static com.huawei.hianalytics.mn.mn.no no() {
        return null;
    }
    public static <R> R op() {
        return null;
    }
    public static <R> R pq() {
        return null;
    }
    public static java.lang.String qr() {
        return null;
    }
    public static java.lang.String rs() {
        return null;
    }
    public static <R> R st() {
        return null;
    }
}
