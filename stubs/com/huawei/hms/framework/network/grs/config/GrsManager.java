/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.config;

public class GrsManager {
    public static void clearInstance(android.content.Context p0, com.huawei.hms.framework.network.grs.GrsBaseInfo p1) {
        
    }
    public static com.huawei.hms.framework.network.grs.config.GrsManager getInstance(java.lang.String p0, com.huawei.hms.framework.network.grs.GrsBaseInfo p1) {
        return null;
    }
    public com.huawei.hms.framework.network.grs.local.model.GrsAppConfig getLocalConfig() {
        return null;
    }
    public static java.util.Set getProcessedKeys() {
        return null;
    }
}
