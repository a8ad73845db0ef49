/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bf;

public class i {
    public static boolean b;
    public static void a(android.content.Context p0, android.content.Intent p1) {
        
    }
    public static <R> R a(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
    public static <R> R a(android.content.Context p0, android.os.Bundle p1, boolean p2) {
        return null;
    }
    public static void a(android.content.Context p0, boolean p1) {
        
    }
    public static void a(android.os.Bundle p0) {
        
    }
    public static void b(android.content.Context p0) {
        
    }
    public static void b(android.content.Context p0, android.os.Bundle p1) {
        
    }
    public static <R> R b(android.content.Context p0, boolean p1) {
        return null;
    }
    public static void b(android.os.Bundle p0) {
        
    }
    public static void c(android.content.Context p0) {
        
    }
    public static void c(android.content.Context p0, android.os.Bundle p1) {
        
    }
    public static void c(android.os.Bundle p0) {
        
    }
    public static void d(android.content.Context p0) {
        
    }
    public static int d(android.content.Context p0, android.os.Bundle p1) {
        return (int) 0;
    }
    public static int d(android.os.Bundle p0) {
        return (int) 0;
    }
    public static void e(android.content.Context p0) {
        
    }
    public static cn.jiguang.cb.a e(android.content.Context p0, android.os.Bundle p1) {
        return null;
    }
    public static void f(android.content.Context p0) {
        
    }
    public static void g(android.content.Context p0) {
        
    }
}
