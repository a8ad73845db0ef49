/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.push.asus;

public class PushMessageReceiver {
    public void handleMessage(java.lang.Object p0, long p1, java.lang.String p2, java.lang.String p3) {
        
    }
}
