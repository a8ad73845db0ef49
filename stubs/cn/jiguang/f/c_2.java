/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.f;

public class c_2 {
    public static <R> R c(java.io.File p0, java.lang.String p1) {
        return null;
    }
    public static <R> R d(java.io.File p0) {
        return null;
    }
}
