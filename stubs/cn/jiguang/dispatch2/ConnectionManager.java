/* Stand-in for JCore's connection manager under its named form (cn.jiguang.dispatch2.ConnectionManager), missing
 * from the tree: the named callers (ConnectListener, the dispatchers, schedulers and RequestTracker) reach the
 * tree's obfuscated connection manager bq/h through it: postAction is its action entry, isStarted its logged-in
 * flag, getConnection its connection thread, the intervals and backoff its heartbeat timing. */
package cn.jiguang.dispatch2;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.bq.h;

public class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void postAction(Context context, String action, Bundle bundle) {
        h.a().a(context, action, bundle);
    }

    public boolean isStarted() {
        return h.a().d();
    }

    public cn.jiguang.bo.h getConnection() {
        return h.a().c();
    }

    public int getRetryInterval() {
        return h.a().f();
    }

    public int getNextInterval() {
        return h.a().g();
    }

    public long getAlarmDelay() {
        return h.a().h();
    }

    public void backoff() {
        h.a().e();
    }

    public void resetBackoff() {
        h.a().i();
    }
}
