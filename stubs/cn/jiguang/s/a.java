/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.s;

public class a {
    public static <R> R b(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void c(java.lang.String p0, java.lang.String p1) {
        
    }
    public static <R> R c(java.lang.String p0, java.lang.String p1, java.lang.Throwable p2) {
        return null;
    }
    public static void e(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void f(java.lang.String p0, java.lang.String p1) {
        
    }
    public static int g(java.lang.String p0, java.lang.String p1) {
        return (int) 0;
    }
    public static <R> R h(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
