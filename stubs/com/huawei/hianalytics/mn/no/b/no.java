/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.b;

public class no {
    public static boolean mn(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public static boolean mn(java.lang.Object p0, java.lang.String p1, int p2) {
        return false;
    }
}
