/* Stand-in for the GRS SDK's cache manager under its named form (com.huawei.hms.framework.network.grs.cache.
 * GrsCacheManager), which the tree's GrsServiceQuery, ServiceQuery and RequestManager2 use: the tree holds the
 * manager itself as com.huawei.hms.framework.network.grs.e.a (which extends this); this names its members. */
package com.huawei.hms.framework.network.grs.cache;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.query.report.ReportCollector;
import com.huawei.hms.framework.network.grs.request.GrsResponse;
import com.huawei.hms.framework.network.grs.request.RequestManager2;

public abstract class GrsCacheManager {
    /** The store of the answers the GRS server gave. */
    public abstract GrsSpStore getStore();

    /** The store of the requests' extra data (the body the POST requests send). */
    public abstract GrsSpStore getBackupStore();

    /** The request manager that asks the GRS server for this cache. */
    public abstract RequestManager2 getRequestDispatcher();

    /** Keeps what an answer of the GRS server holds. */
    public abstract void handleResponse(GrsBaseInfo baseInfo, GrsResponse response, Context context,
                                        ReportCollector collector);
}
