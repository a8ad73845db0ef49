/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.i;

public class a {
    public static <R> R a(java.lang.String p0, java.lang.String p1, int p2, java.lang.String p3) {
        return null;
    }
}
