/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.cache;

public class a {
    public static cn.jpush.android.cache.a a(android.content.Context p0, int p1) {
        return null;
    }
    public static boolean d(android.content.Context p0) {
        return false;
    }
    public static boolean n(android.content.Context p0) {
        return false;
    }
}
