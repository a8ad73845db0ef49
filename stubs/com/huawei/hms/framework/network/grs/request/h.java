/* Stand-in for the GRS SDK's request manager under its obfuscated name (com.huawei.hms.framework.network.grs.
 * request.h), which the tree's cache manager e/a drives: the tree holds the manager as RequestManager2; this names
 * its members as e/a calls them. */
package com.huawei.hms.framework.network.grs.request;

import com.huawei.hms.framework.network.grs.ResultCallback;
import com.huawei.hms.framework.network.grs.cache.GrsCacheManager;
import com.huawei.hms.framework.network.grs.cache.GrsSpStore;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;

public class h extends RequestManager2 {
    /** The cache the answers go to. */
    public void a(GrsCacheManager cacheManager) {
        setConfig(cacheManager);
    }

    /** Asks the GRS server in the background. */
    public void a(ReportCollector collector, ResultCallback callback, String serviceName, GrsSpStore spStore) {
        queryAsync(collector, callback, serviceName, spStore);
    }

    /** Forgets the request running for a key. */
    public void a(String key) {
        clearCache(key);
    }
}
