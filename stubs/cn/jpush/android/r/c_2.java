/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.r;

public class c_2 {
    public static <R> R a(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
    public static <R> R b(android.content.Context p0, java.lang.Object p1) {
        return null;
    }
}
