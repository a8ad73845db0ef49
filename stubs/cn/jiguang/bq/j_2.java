/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bq;

public class j_2 {
    public static cn.jiguang.bq.j_2 a() {
        return null;
    }
    public static cn.jiguang.bq.j_2 a(android.content.Context p0) {
        return null;
    }
    public static cn.jiguang.bq.j_2 a(android.content.Context p0, long p1) {
        return null;
    }
    public static cn.jiguang.bq.j_2 a(android.content.Context p0, long p1, int p2, int p3, byte[] p4, java.lang.String p5) {
        return null;
    }
    public static cn.jiguang.bq.j_2 a(android.content.Context p0, long p1, int p2, int p3, byte[] p4, java.lang.String p5, long p6) {
        return null;
    }
    public static boolean b(android.content.Context p0, long p1) {
        return false;
    }
}
