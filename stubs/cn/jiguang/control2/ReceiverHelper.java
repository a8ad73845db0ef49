/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class ReceiverHelper {
    public static void registerReceiver(android.content.Context p0, cn.jpush.android.service.PushReceiver p1, android.content.IntentFilter p2, java.lang.String p3, java.lang.Object p4) {
        
    }
}
