/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class CallbackHelper {
    public static cn.jpush.android.helper.CallbackHelper getInstance() {
        return null;
    }
    public static java.lang.Object handleBundle(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
    public static java.lang.Object notifyTimeout(android.content.Context p0, long p1, int p2) {
        return null;
    }
    public static java.lang.Object handleStatus(android.content.Context p0, long p1, int p2) {
        return null;
    }
}
