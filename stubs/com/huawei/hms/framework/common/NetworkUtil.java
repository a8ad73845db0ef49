/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class NetworkUtil {
    public static boolean isNetworkAvailable(android.content.Context p0) {
        return false;
    }
}
