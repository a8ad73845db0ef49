/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.config;

public class ConfigReader {
    public static java.lang.String getValue(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
