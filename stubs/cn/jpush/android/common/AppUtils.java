/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.common;

public class AppUtils {
    public static java.lang.Boolean checkPushSetup(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getProcessName(android.content.Context p0) {
        return null;
    }
    public static android.app.Activity getTopActivity(android.content.Context p0) {
        return null;
    }
}
