/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.util;

public class ExpiryChecker {
    public static boolean isExpired(long p0) {
        return false;
    }
}
