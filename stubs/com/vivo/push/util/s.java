/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class s {
    public static boolean a(com.vivo.push.b.c_2 p0) {
        return false;
    }
}
