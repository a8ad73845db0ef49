/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.util;

public class e {
    public static boolean a(java.lang.Long p0) {
        return false;
    }
    public static boolean a(java.lang.Long p0, long p1) {
        return false;
    }
}
