/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class e {
    public static <R> R a(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, org.json.JSONObject p2) {
        return null;
    }
    public static <R> R c(android.content.Context p0, java.lang.String p1) {
        return null;
    }
}
