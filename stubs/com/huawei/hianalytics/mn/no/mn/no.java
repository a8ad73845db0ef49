/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.mn;

public class no {
    public static <R> R mn() {
        return null;
    }
    public static <R> R mn(char[] p0, byte[] p1) {
        return null;
    }
    public static <R> R mn(com.huawei.hianalytics.mn.no.mn.no.mn p0) {
        return null;
    }
    public static <R> R mn(java.lang.String p0) {
        return null;
    }
    public <R> R no(com.huawei.hianalytics.mn.no.mn.no.mn p0) {
        return null;
    }
    public static <R> R no(java.lang.Object p0) {
        return null;
    }
    public static <R> R no(java.lang.String p0) {
        return null;
    }
    public static class mn {
        public static com.huawei.hianalytics.mn.no.mn.no.mn mn;
        public static java.lang.String no;
    }
}
