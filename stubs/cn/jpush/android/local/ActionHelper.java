/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.local;

public class ActionHelper {
    public static java.lang.Object doSingleAction(android.content.Context p0, java.lang.String p1, java.lang.Object p2) {
        return null;
    }
    private static final ActionHelper INSTANCE = new ActionHelper();
    /** A class of a loaded plugin; no plugin is loaded here, so none. */
    public static java.lang.Class<?> getClassInPlugin(java.lang.String name) {
        return null;
    }
    public static cn.jpush.android.local.ActionHelper getInstance() {
        return INSTANCE;
    }
    public static java.lang.Object setPushStatusWithCallBack(android.content.Context p0, int p1, int p2) {
        return null;
    }
}
