/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bv;

public class c_2 {
    public static cn.jiguang.bv.c_2 a(long p0) {
        return null;
    }
    public static cn.jiguang.bv.c_2 b(java.lang.String p0) {
        return null;
    }
    public static cn.jiguang.bv.c_2 c(java.lang.String p0) {
        return null;
    }
    public static cn.jiguang.bv.c_2 d(java.lang.String p0) {
        return null;
    }
}
