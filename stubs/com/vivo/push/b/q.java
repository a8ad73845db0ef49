/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class q {
    public com.vivo.push.model.InsideNotificationItem d() {
        return null;
    }
    public <R> R e() {
        return null;
    }
    public <R> R f() {
        return null;
    }
    public boolean i() {
        return false;
    }
}
