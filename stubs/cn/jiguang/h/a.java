/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.h;

public class a {
    public static <R> R a(android.content.Context p0) {
        return null;
    }
    public static <R> R a(android.content.Context p0, org.json.JSONObject p1, java.lang.String p2) {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R c(android.content.Context p0) {
        return null;
    }
    public static <R> R d(android.content.Context p0) {
        return null;
    }
    public static String e(android.content.Context p0) {
        return null;
    }
    public static <R> R f(android.content.Context p0) {
        return null;
    }
    public static String g(android.content.Context p0) {
        return null;
    }
}
