/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class c_2 {
    public static <R> R a(android.content.Context p0) {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R c(android.content.Context p0) {
        return null;
    }
    public static <R> R d(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static cn.jiguang.cb.a e(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static <R> R f(android.content.Context p0, java.lang.String p1) {
        return null;
    }
    public static boolean m(android.content.Context p0, java.lang.String p1) {
        return false;
    }
}
