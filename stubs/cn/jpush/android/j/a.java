/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.j;

public class a {
    /** Whether JPush's remote service can be bound; none is declared for this stand-in. */
    public static boolean a(android.content.Context p0) {
        return false;
    }
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.Class p2) {
        return null;
    }
}
