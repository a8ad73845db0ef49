/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    public static java.lang.String getAppConfigName() {
        return null;
    }
    public static java.lang.String getBrand(java.lang.String p0) {
        return null;
    }
    public static com.huawei.hms.framework.network.grs.GrsApp getInstance() {
        return null;
    }
}
