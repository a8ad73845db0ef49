/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ad;

public class e {
    public static <R> R a(java.lang.String p0, int p1, int p2) {
        return null;
    }
}
