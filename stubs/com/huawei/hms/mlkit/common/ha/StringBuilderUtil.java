/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.mlkit.common.ha;

public class StringBuilderUtil {
    public static java.lang.String newBuilder(java.lang.String p0) {
        return null;
    }
}
