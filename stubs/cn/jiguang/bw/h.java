/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bw;

public class h {
    public static cn.jiguang.bw.h a() {
        return null;
    }
    public static cn.jiguang.bw.h a(java.lang.Thread p0, java.lang.Throwable p1) {
        return null;
    }
}
