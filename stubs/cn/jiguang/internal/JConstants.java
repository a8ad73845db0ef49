/* Stand-in for the bundled JCore SDK's shared state (cn.jiguang.internal.JConstants), missing from the tree:
 * the values the callers read and set (app context, app key, TCP session, switches). */
package cn.jiguang.internal;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class JConstants {
    public static final String SDK_NAME = "jcore";
    public static final int SDK_VERSION_INT = 300;
    public static final int DEFAULT_HEARTBEAT_INTERVAL = 290;
    public static final int DEFAULT_ALARM_DELAY = 5000;

    public static Context mApplicationContext;
    public static String APP_KEY;
    public static boolean DEBUG_MODE;
    public static boolean CMD_TO_PRINT_ALL_LOG;
    public static boolean isInstrumentationHookFailed;
    public static final AtomicBoolean isCallInit = new AtomicBoolean(false);
    public static byte tcpAlgorithm;
    public static int tcpSessionId;
    public static String testCountry;
    public static boolean testEnv;

    public static Context getAppContext(Context context) {
        if (mApplicationContext == null && context != null) {
            mApplicationContext = context.getApplicationContext();
        }
        return mApplicationContext;
    }

    public static Context getAppContext(Object context) {
        return getAppContext(context instanceof Context ? (Context) context : null);
    }

    public static boolean isAndroidQ(Context context, boolean strict, String tag) {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }
}
