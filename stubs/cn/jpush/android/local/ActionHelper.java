/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.local;

public class ActionHelper {
    public static java.lang.Object doSingleAction(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    public static java.lang.Object getClassInPlugin(java.lang.String p0) {
        return null;
    }
    public static cn.jpush.android.local.ActionHelper getInstance() {
        return null;
    }
    public static java.lang.Object setPushStatusWithCallBack(android.content.Context p0, int p1, int p2) {
        return null;
    }
}
