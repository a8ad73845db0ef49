/* Stand-in for the bundled JCore SDK's entry point (cn.jiguang.api.JCoreManager), missing from the tree:
 * keeps the app context and runs the events the callers post; a Runnable handed in (a task, a FutureTask)
 * runs on the JCore event thread; event 35 (a registration: user id, token, registration id, as
 * JCoreEvents.notifyLongEvent sends it) is stored where AnalyticsHelper reads it back; the other events are
 * recorded for whoever asks. */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.internal.JConstants;

public class JCoreManager {
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jcore-event");
        t.setDaemon(true);
        return t;
    });
    public static final List<Object[]> events = new ArrayList<>();

    public static void init(Context context) {
        JConstants.getAppContext(context);
    }

    public static Context getAppContext(Object context) {
        return JConstants.getAppContext(context);
    }

    private static volatile boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean getDebugMode() {
        return debugMode;
    }

    public static boolean isTestEnv() {
        return JConstants.isTestEnv();
    }

    public static Object onEvent(Context context, String tag, int what, Object arg, Object extra, Object... more) {
        if (context != null) {
            JConstants.getAppContext(context);
        }
        Object[] all = new Object[2 + more.length];
        all[0] = arg;
        all[1] = extra;
        System.arraycopy(more, 0, all, 2, more.length);
        if (what == 35 && more.length >= 3 && more[0] instanceof Long) {
            Context c = context != null ? context : JConstants.getAppContext(null);
            SharedPrefs.save(c, ConfigEntry.remoteZeroLongB().setValue((Long) more[0]),
                    ConfigEntry.emptyStringA().setValue((String) more[1]),
                    ConfigEntry.remoteStringC().setValue((String) more[2]));
        }
        if (what == 36 && more.length >= 1 && more[0] instanceof String) {
            // the registration's alias, stored with (and cleared with) the user of event 35
            Context c = context != null ? context : JConstants.getAppContext(null);
            SharedPrefs.save(c, ConfigEntry.remoteLocalStringD().setValue((String) more[0]));
        }
        boolean ran = false;
        for (Object o : all) {
            if (o instanceof Runnable) {
                EVENTS.execute((Runnable) o);
                ran = true;
            }
        }
        if (!ran) {
            synchronized (events) {
                events.add(new Object[]{tag, what, all});
            }
        }
        return null;
    }

    public static Object onEvent(Context context, String tag, int what, String arg, Bundle bundle) {
        return onEvent(context, tag, what, (Object) arg, (Object) bundle);
    }
}
