/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.helper;

public class c_2 {
    public static <R> R a(android.content.Context p0, java.lang.String p1, long p2, int p3) {
        return null;
    }
    public static <R> R a(java.lang.String p0, long p1, android.content.Context p2) {
        return null;
    }
}
