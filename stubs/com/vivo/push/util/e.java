/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class e {
    public static void a(int p0, java.util.HashMap p1) {
        
    }
    public static void a(long p0, java.util.HashMap p1) {
        
    }
}
