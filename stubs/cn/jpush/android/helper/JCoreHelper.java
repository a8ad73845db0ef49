/* Stand-in for JPush's bridge to JCore (cn.jpush.android.helper.JCoreHelper), missing from the tree: JPush's
 * tasks run on JPush's own worker threads, its packets go to JCore as JCore's send events (JCoreEvents), and the
 * app key and registration id are the ones JCore keeps. */
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.internal.JConstants;
import cn.jiguang.stats.AnalyticsHelper;

public class JCoreHelper {
    private static final ExecutorService MAJOR = Executors.newSingleThreadExecutor(r -> daemon(r, "jpush-major"));
    private static final ExecutorService NORMAL = Executors.newCachedThreadPool(r -> daemon(r, "jpush-normal"));

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public static boolean checkSdkBanned(Context context) {
        return false;
    }

    public static Object futureExecutor(Context context, cn.jpush.android.ad.f task) {
        return task instanceof Callable ? NORMAL.submit((Callable<?>) task) : null;
    }

    public static void futureExecutor(Context context, String tag, cn.jpush.android.ad.ExceptionHandlingTask task) {
        if (task != null) {
            NORMAL.execute(task);
        }
    }

    public static String getAppKey(Context context) {
        return JConstants.APP_KEY;
    }

    public static Object getDyInfo(Context context, int what) {
        return null;
    }

    public static int getJCoreSDKVersionInt() {
        return 0;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getRegistrationID(Context context) {
        return AnalyticsHelper.getRegistrationId(context);
    }

    public static boolean isAuth(Context context) {
        return true;
    }

    /** Runs a JPush task on JPush's major worker thread; a Future for it is handed back. */
    public static Object majorExecutor(Context context, String tag, Object task) {
        if (task instanceof Runnable) {
            return MAJOR.submit((Runnable) task);
        }
        if (task instanceof Callable) {
            return MAJOR.submit((Callable<?>) task);
        }
        return null;
    }

    public static void normalExecutor(Context context, Object tag, Object task) {
        if (task instanceof Runnable) {
            NORMAL.execute((Runnable) task);
        }
    }

    public static void reportSdkType(Context context, String tag, int type, int version, Object extra) {
        JCoreManager.onEvent(context, tag, 18, null, null, type, version, extra);
    }

    public static Object runActionWithService(Context context, String tag, String action, Bundle bundle) {
        return JCoreManager.onEvent(context, tag, 38, action, bundle);
    }

    /** A packet JPush sends without waiting for an answer (a message's acknowledgement). */
    public static void sendData(Context context, String tag, int cmd, int version, long rid, byte[] body) {
        JCoreEvents.sendRecordNoFlag(context, tag, cmd, version, rid, 0L, body);
    }

    /** A request JPush sends and waits timeout ms for; its answer comes back through JPush's action. */
    public static JCoreHelper sendRequest(Context context, String tag, int cmd, int version, long rid, long timeout, byte[] body) {
        JCoreEvents.sendRecord(context, tag, cmd, version, rid, timeout, body);
        return null;
    }

    public static void triggerSceneCheck(Context context) {
    }

    public static void updateDy(Context context, int value) {
    }
}
