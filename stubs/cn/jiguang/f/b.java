/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.f;

public class b {
    public static <R> R a(boolean p0) {
        return null;
    }
    public static <R> R a(int p0) {
        return null;
    }
    public static <R> R a(java.util.Date p0) {
        return null;
    }
    public static <R> R c() {
        return null;
    }
}
