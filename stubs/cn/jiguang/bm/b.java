/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bm;

public class b {
    public static boolean a_10;
    public static int b;
    public static void a(android.content.Context p0, int p1) {
        
    }
    public static void a(java.lang.String p0) {
        
    }
    public static <R> R b(java.lang.Object p0) {
        return null;
    }
}
