/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class o_2 {
    public com.vivo.push.b.o_2 d() {
        return null;
    }
    public com.vivo.push.model.UnvarnishedMessage e() {
        return null;
    }
    public <R> R f() {
        return null;
    }
    public boolean i() {
        return false;
    }
}
