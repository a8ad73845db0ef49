/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.d;

public class i {
    public i() {
    }
    public i(java.lang.Object p0, int p1, java.util.List p2, java.util.List p3, java.lang.String p4) {
    }
}
