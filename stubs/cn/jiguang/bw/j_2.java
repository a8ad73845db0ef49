/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bw;

public class j_2 {
    public j_2() {
    }
    public j_2(cn.jiguang.bw.k p0) {
    }
    public static <R> R a(java.lang.Throwable p0) {
        return null;
    }
}
