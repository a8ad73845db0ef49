/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.util2;

public class EventTimer {
    public static java.lang.Object clear() {
        return null;
    }
    public static java.lang.Object finish(android.content.Context p0, boolean p1, java.lang.String p2, org.json.JSONObject p3) {
        return null;
    }
    public static cn.jiguang.util2.EventTimer getInstance() {
        return null;
    }
    public static java.lang.Object pause(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object remove(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object resume(java.lang.String p0) {
        return null;
    }
    public static java.lang.Object start(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
