/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.f;

public class g {
    public static <R> R b(byte[] p0) {
        return null;
    }
    public static <R> R d(java.lang.String p0) {
        return null;
    }
    public static java.lang.Exception e(java.lang.Object p0, java.lang.Object p1) {
        return null;
    }
    public static boolean h(java.lang.String p0) {
        return false;
    }
}
