/* Stand-in for JPush's pending-request table of the push-switch calls (cn.jpush.android.ab.c, the second class of
 * that name), missing from the tree: each request sent is kept by its id with its mode (b) until its answer comes;
 * the answer takes it out. */
package cn.jpush.android.ab;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private final Map<Long, a> pending = new HashMap<>();

    public static c_2 a() {
        return INSTANCE;
    }

    /** Keeps a request sent with its mode. */
    public synchronized void a(long requestId, int mode) {
        pending.put(requestId, new a(requestId, mode));
    }

    /** Takes out the request an answer (code) is for; null when none is waiting. */
    public synchronized a a(Context context, long requestId, int code) {
        return pending.remove(requestId);
    }

    public static class a {
        public final long a;
        public final int b;

        public a(long requestId, int mode) {
            this.a = requestId;
            this.b = mode;
        }
    }
}
