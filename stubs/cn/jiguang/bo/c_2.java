/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bo;

public class c_2 {
    public static void a(android.content.Context p0) {
        
    }
    public static void a(android.content.Context p0, int p1) {
        
    }
    public static void a(boolean p0) {
        
    }
    public static java.lang.Long c(android.content.Context p0) {
        return null;
    }
    public static boolean d(android.content.Context p0) {
        return false;
    }
}
