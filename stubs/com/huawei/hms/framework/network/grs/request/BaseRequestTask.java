/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.request;

public class BaseRequestTask {
    public BaseRequestTask() {
    }
    public BaseRequestTask(java.lang.String p0, int p1, com.huawei.hms.framework.network.grs.request.GrsServiceQuery p2, android.content.Context p3, java.lang.String p4, com.huawei.hms.framework.network.grs.GrsBaseInfo p5, com.huawei.hms.framework.network.grs.cache.GrsSpStore p6) {
    }
    public BaseRequestTask(java.lang.String p0, int p1, com.huawei.hms.framework.network.grs.request.GrsServiceQuery p2, android.content.Context p3, java.lang.String p4, com.huawei.hms.framework.network.grs.GrsBaseInfo p5, java.lang.Object p6) {
    }
    public static java.util.concurrent.Callable toCallable() {
        return null;
    }
}
