/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.b;

public class op {
    public static boolean mn(java.lang.String p0) {
        return false;
    }
    public static boolean mn(java.lang.String p0, java.lang.String p1, int p2) {
        return false;
    }
    public static boolean mn(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return false;
    }
    public static <R> R mn(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return null;
    }
    public static boolean mn(java.util.LinkedHashMap p0) {
        return false;
    }
}
