/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.control2;

public class AddressSelector {
    public static java.lang.Object registerReceiver(android.content.Context p0, android.content.BroadcastReceiver p1, android.content.IntentFilter p2, java.lang.String p3, java.lang.Object p4) {
        return null;
    }
}
