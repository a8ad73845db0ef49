/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.log2;

public class d {
    public static void c(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void i(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void m(java.lang.String p0, java.lang.String p1) {
        
    }
}
