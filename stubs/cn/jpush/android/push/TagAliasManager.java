/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.push;

public class TagAliasManager {
    public static java.lang.Object addCallBack(android.content.Context p0, long p1, cn.jpush.android.api.CallBackParams p2) {
        return null;
    }
    public static cn.jpush.android.push.TagAliasManager getInstance() {
        return null;
    }
    public static java.lang.Object onResponse(android.content.Context p0, long p1, int p2, android.content.Intent p3) {
        return null;
    }
    public static java.lang.Object registerReceiver(android.content.Context p0) {
        return null;
    }
}
