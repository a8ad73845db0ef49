/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bs;

public class b {
    public static <R> R a(android.content.Context p0, byte[] p1) {
        return null;
    }
    public static byte[] a(android.content.Context p0, int p1, int p2, long p3, byte[] p4, long p5) {
        return null;
    }
    public static byte[] a(long p0, int p1, long p2, short p3, int p4) {
        return null;
    }
}
