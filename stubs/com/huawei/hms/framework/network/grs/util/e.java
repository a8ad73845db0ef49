/* Stand-in for the GRS SDK's expiry check (com.huawei.hms.framework.network.grs.util.e), which the tree's cache
 * manager e/a asks about its entries' expiry times (milliseconds since the epoch). */
package com.huawei.hms.framework.network.grs.util;

public class e {
    /** True when there is no expiry time or it has passed. */
    public static boolean a(Long expireTime) {
        return expireTime == null || expireTime <= System.currentTimeMillis();
    }

    /** True when there is no expiry time or less than the given milliseconds are left until it. */
    public static boolean a(Long expireTime, long margin) {
        return expireTime == null || expireTime - System.currentTimeMillis() < margin;
    }
}
