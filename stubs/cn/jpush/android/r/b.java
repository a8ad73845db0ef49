/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.r;

public class b {
    public static <R> R a(android.content.Context p0, java.lang.Object p1, int p2) {
        return null;
    }
    public static <R> R a(android.content.Context p0, long p1) {
        return null;
    }
}
