/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.push;

public class PushStatusSync {
    public static java.lang.Object onCallbackResult(android.content.Context p0, long p1, int p2) {
        return null;
    }
    public static java.lang.Object reportStatus(android.content.Context p0, int p1, int p2) {
        return null;
    }
    public static void syncPushStatus(android.content.Context p0) {
        
    }
}
