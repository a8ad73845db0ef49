/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class d {
    public static void b(java.util.concurrent.FutureTask p0) {
        
    }
    public static <R> R f(java.lang.String p0) {
        return null;
    }
    public static boolean i() {
        return false;
    }
    public static boolean i(android.content.Context p0) {
        return false;
    }
}
