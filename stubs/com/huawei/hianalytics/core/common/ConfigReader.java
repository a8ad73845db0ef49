/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.common;

public class ConfigReader {
    public static long getRetentionDays(java.lang.String p0, java.lang.String p1) {
        return (long) 0;
    }
}
