/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cf;

public class d {
    public static <R> R a(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static <R> R a(java.lang.String p0, cn.jiguang.cf.b p1) {
        return null;
    }
    public static <R> R a(java.lang.String p0, cn.jiguang.cf.b p1, int p2) {
        return null;
    }
    public static <R> R a(java.lang.String p0, java.lang.Runnable p1) {
        return null;
    }
}
