/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.broadcast;

public class ActionSender {
    public static void sendEvent(android.content.Context p0, long p1, java.lang.String p2) {
        
    }
    public static void sendEventAsync(android.content.Context p0, long p1, java.lang.String p2) {
        
    }
    public static void sendRefresh(android.content.Context p0) {
        
    }
    public static void sendStop(android.content.Context p0) {
        
    }
}
