/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.common.log;

public class Logger {
    public static java.lang.Object info(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object warn(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
