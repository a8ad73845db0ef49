/* Stand-in for JPush's constants and global state (cn.jpush.android.local.JPushConstants), missing from the tree:
 * the app context, the app's message receiver (the one JPushInterface was handed) and its class, and whether
 * JCore's connection is up. */
package cn.jpush.android.local;

import android.app.Activity;
import android.content.Context;

import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushConstants {
    public static CharSequence SDK_NAME = "JPush";
    public static int SDK_VERSION_CODE = 500;
    public static boolean SUPPORT_DY;
    public static Object THIRD_ENABLE;
    public static int isForeGround = -1;
    public static Context mApplicationContext;
    private static volatile boolean tcpConnected;

    public static boolean canGetLbsInBackGround(Context context) {
        return false;
    }

    public static Context getAppContext(Activity activity) {
        return getAppContext((Context) activity);
    }

    public static Context getAppContext(Context context) {
        if (mApplicationContext == null) {
            Context c = context != null ? context.getApplicationContext() : null;
            mApplicationContext = c != null ? c : JConstants.getAppContext(context);
        }
        return mApplicationContext;
    }

    /** The class of the app's JPush message receiver; null when the app has none. */
    public static String getMessageReceiverClass(Context context) {
        JPushMessageReceiver r = JPushInterface.getMessageReceiver();
        return r == null ? null : r.getClass().getName();
    }

    public static JPushMessageReceiver getPushMessageReceiver(Context context) {
        return JPushInterface.getMessageReceiver();
    }

    public static boolean isTcpConnected() {
        return tcpConnected;
    }

    public static void setTcpConnected(boolean connected) {
        tcpConnected = connected;
    }
}
