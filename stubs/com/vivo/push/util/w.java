/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class w {
    public static <R> R a(java.lang.String p0, int p1) {
        return null;
    }
    public static com.vivo.push.util.w b() {
        return null;
    }
}
