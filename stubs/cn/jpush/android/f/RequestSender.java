/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.f;

public class RequestSender {
    public static void send(cn.jpush.android.f.RequestParams p0, cn.jpush.android.e.ResultCallback p1) {
        
    }
}
