/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class m {
    public static void b(com.vivo.push.d.ab p0) {
        
    }
    public static void b(com.vivo.push.d.ac p0) {
        
    }
    public static void b(com.vivo.push.d.i p0) {
        
    }
    public static void b(com.vivo.push.d.j_2 p0) {
        
    }
    public static void b(com.vivo.push.d.q p0) {
        
    }
    public static void c(java.lang.Object p0) {
        
    }
}
