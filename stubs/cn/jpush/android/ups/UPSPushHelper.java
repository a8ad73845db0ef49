/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ups;

public class UPSPushHelper {
    public static void upsCallBack(android.content.Context p0, int p1, java.lang.String p2, int p3, java.lang.Object p4) {
        
    }
    public static void upsCallBack(android.content.Context p0, int p1, java.lang.String p2, int p3, java.lang.String p4) {
        
    }
}
