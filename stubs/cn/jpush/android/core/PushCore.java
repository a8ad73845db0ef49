/* Stand-in for JPush's service-side state (cn.jpush.android.core.PushCore), missing from the tree: the app
 * context, package and key of the app JPush serves, its registration token, the sequence of its requests, and
 * the reports it sends through JCore. */
package cn.jpush.android.core;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushCore {
    private static final AtomicLong SEQUENCE = new AtomicLong(1);

    public static Context appContext;
    public static String appKey;
    public static String packageName;
    public static boolean ready;
    public static String token;

    /** The class name of the app's JPush message receiver; null when it has none. */
    public static String getReceiverName(Object context) {
        JPushMessageReceiver r = JPushInterface.getMessageReceiver();
        return r == null ? null : r.getClass().getName();
    }

    public static long nextSequence() {
        return SEQUENCE.getAndIncrement();
    }

    /** Sends a JSON report (cmd 10) under the given tag as a JCore request. */
    public static void sendReport(Context context, String tag, long sequence, JSONObject payload) {
        if (payload == null) {
            return;
        }
        JCoreHelper.sendRequest(context, tag, 10, 1, sequence, 10000L, payload.toString().getBytes());
    }
}
