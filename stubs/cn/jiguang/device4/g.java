/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.device4;

public class g {
    public static <R> R a() {
        return null;
    }
    public static <R> R a(android.content.Context p0) {
        return null;
    }
    public static <R> R a(android.content.Context p0, boolean p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, int p1) {
        return null;
    }
    public static <R> R a(int p0) {
        return null;
    }
    public static <R> R b(android.content.Context p0) {
        return null;
    }
    public static <R> R d(android.content.Context p0) {
        return null;
    }
}
