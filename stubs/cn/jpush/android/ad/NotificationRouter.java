/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class NotificationRouter {
    public static cn.jpush.android.ad.NotificationRouter getInstance() {
        return null;
    }
    public static java.lang.Object handleIntent(android.content.Context p0, android.content.Intent p1) {
        return null;
    }
    public static java.lang.Object handlePayloadIntent(android.content.Context p0, cn.jpush.android.message.PushPayload p1, android.content.Intent p2) {
        return null;
    }
    public static java.lang.Object init(android.content.Context p0) {
        return null;
    }
}
