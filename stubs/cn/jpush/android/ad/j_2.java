/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class j_2 {
    public static void a(android.content.Context p0, cn.jpush.android.service.TagAliasReceiver p1, android.content.IntentFilter p2, java.lang.String p3, java.lang.Object p4) {
        
    }
}
