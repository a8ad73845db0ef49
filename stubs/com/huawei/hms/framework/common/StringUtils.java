/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class StringUtils {
    public static java.lang.String anonymizeMessage(java.lang.String p0) {
        return null;
    }
    public static java.lang.String byte2Str(byte[] p0) {
        return null;
    }
}
