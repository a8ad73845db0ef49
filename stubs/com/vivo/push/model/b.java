/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.model;

public class b {
    public <R> R a() {
        return null;
    }
    public boolean c() {
        return false;
    }
}
