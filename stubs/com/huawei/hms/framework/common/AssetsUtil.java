/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class AssetsUtil {
    public static java.lang.String[] list(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
