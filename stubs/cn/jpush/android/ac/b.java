/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.ac;

public class b {
    public static <R> R a(android.content.Context p0, java.lang.String p1, java.lang.String p2, int p3, byte p4, int p5) {
        return null;
    }
}
