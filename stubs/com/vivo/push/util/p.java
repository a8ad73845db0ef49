/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class p {
    public static boolean a() {
        return false;
    }
    public static void a(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void a(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void b(android.content.Context p0, java.lang.String p1) {
        
    }
    public static void b(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void c(java.lang.String p0, java.lang.String p1) {
        
    }
    public static void d(java.lang.String p0, java.lang.String p1) {
        
    }
}
