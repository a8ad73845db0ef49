/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class x {
    public x() {
    }
    public x(long p0) {
    }
    public <R> R a(java.util.HashMap p0) {
        return null;
    }
}
