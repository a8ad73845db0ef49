/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.cache;

public class GrsCacheManager {
    public com.huawei.hms.framework.network.grs.cache.GrsSpStore getBackupStore() {
        return null;
    }
    public com.huawei.hms.framework.network.grs.cache.GrsCacheManager getRequestDispatcher() {
        return null;
    }
    public com.huawei.hms.framework.network.grs.cache.GrsCacheManager getStore() {
        return null;
    }
    public static java.lang.String getString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public void handleResponse(com.huawei.hms.framework.network.grs.GrsBaseInfo p0, com.huawei.hms.framework.network.grs.request.GrsResponse p1, android.content.Context p2, com.huawei.hms.framework.network.grs.query.report.ReportCollector p3) {
        
    }
    public static com.huawei.hms.framework.network.grs.request.DispatchResponse request(com.huawei.hms.framework.network.grs.request.report.ReportBuilder p0, java.lang.Object p1, java.lang.String p2, com.huawei.hms.framework.network.grs.cache.GrsSpStore p3) {
        return null;
    }
    public static com.huawei.hms.framework.network.grs.request.DispatchResponse request(com.huawei.hms.framework.network.grs.request.report.ReportBuilder p0, java.lang.String p1, com.huawei.hms.framework.network.grs.cache.GrsSpStore p2) {
        return null;
    }
}
