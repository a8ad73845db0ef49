/* Stand-in for the GRS SDK's pending-request holder (com.huawei.hms.framework.network.grs.query.report.FutureHolder):
 * a running or finished query that RequestManager2 shares between callers while it is fresh (five minutes,
 * and not cancelled). */
package com.huawei.hms.framework.network.grs.query.report;

import android.os.SystemClock;

import java.util.concurrent.Future;

public class FutureHolder {
    private static final long FRESH_MILLIS = 300000L;
    private final Future<com.huawei.hms.framework.network.grs.request.GrsResponse> future;
    private final long createdAt;

    public FutureHolder(Future<com.huawei.hms.framework.network.grs.request.GrsResponse> future) {
        this.future = future;
        this.createdAt = SystemClock.elapsedRealtime();
    }

    public Future<com.huawei.hms.framework.network.grs.request.GrsResponse> getFuture() {
        return future;
    }

    public boolean isValid() {
        return !future.isCancelled() && SystemClock.elapsedRealtime() - createdAt < FRESH_MILLIS;
    }
}
