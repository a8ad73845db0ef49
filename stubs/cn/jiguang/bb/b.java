/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bb;

public class b {
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void g(java.lang.String p0, java.lang.String p1) {
        
    }
}
