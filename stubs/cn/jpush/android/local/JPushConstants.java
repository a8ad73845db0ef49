/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.local;

public class JPushConstants {
    public static java.lang.CharSequence SDK_NAME;
    public static int SDK_VERSION_CODE;
    public static boolean SUPPORT_DY;
    public static java.lang.Object THIRD_ENABLE;
    public static int isForeGround;
    public static android.content.Context mApplicationContext;
    public static boolean canGetLbsInBackGround(android.content.Context p0) {
        return false;
    }
    public static android.content.Context getAppContext(android.app.Activity p0) {
        return null;
    }
    public static android.content.Context getAppContext(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getMessageReceiverClass(android.content.Context p0) {
        return null;
    }
    public static <R> R getPushMessageReceiver(android.content.Context p0) {
        return null;
    }
    public static boolean isTcpConnected() {
        return false;
    }
    public static void setTcpConnected(boolean p0) {
        
    }
}
