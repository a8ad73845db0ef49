/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.mn;

public class op {
    public static boolean b(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static java.util.Map c(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static String mn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R no(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static String op(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String rs(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
