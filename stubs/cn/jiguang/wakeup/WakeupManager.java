/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.wakeup;

public class WakeupManager {
    public static cn.jiguang.wakeup.WakeupManager getInstance() {
        return null;
    }
    public static java.lang.Object handleResponse(android.content.Context p0, long p1, byte[] p2) {
        return null;
    }
    public static java.lang.Object onResult(android.content.Context p0, int p1) {
        return null;
    }
    public static java.lang.Object resendPending(android.content.Context p0) {
        return null;
    }
}
