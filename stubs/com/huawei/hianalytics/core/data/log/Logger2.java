/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.data.log;

public class Logger2 {
    public static java.lang.Object debug(java.lang.String p0, java.lang.String p1, java.lang.Object[] p2) {
        return null;
    }
    public static java.lang.Object error(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void info(java.lang.String p0, java.lang.String p1) {
        
    }
}
