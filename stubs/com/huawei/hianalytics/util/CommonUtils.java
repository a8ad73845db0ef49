/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.util;

public class CommonUtils {
    public static java.lang.String appendIfNotEmpty(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String joinWithSeparator(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static android.util.Pair splitToPair(java.lang.String p0) {
        return null;
    }
}
