/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.utils;

public class HMSPackageManager {
    public static com.huawei.hms.utils.HMSPackageManager getInstance(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object setUseOldCertificate(boolean p0) {
        return null;
    }
}
