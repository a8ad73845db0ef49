/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.action;

public class ActionTracker {
    public static void track(android.content.Context p0, cn.jpush.android.message.PushPayload p1) {
        
    }
}
