/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.i;

public class b {
    public static <R> R a(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R b(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static <R> R c(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static boolean e(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static boolean f(java.lang.String p0, java.lang.String p1) {
        return false;
    }
    public static int g(java.lang.String p0, java.lang.String p1) {
        return (int) 0;
    }
}
