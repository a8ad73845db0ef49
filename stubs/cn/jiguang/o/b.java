/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.o;

public class b {
    public static <R> R a(android.content.Context p0, cn.jiguang.ad.a p1, boolean p2) {
        return null;
    }
    public static <R> R a(java.lang.Thread p0, java.lang.Throwable p1) {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R b(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
    public static <R> R c() {
        return null;
    }
    public static <R> R d() {
        return null;
    }
}
