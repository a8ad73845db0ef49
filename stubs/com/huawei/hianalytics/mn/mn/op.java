/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.mn;

public class op extends com.huawei.hianalytics.mn.op.mn.no {
    public static <R> R b(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.util.Map c(java.lang.String p0, java.lang.String p1) {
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
    public static java.lang.String rs(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
