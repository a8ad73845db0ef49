/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.d;

public class q {
    public q() {
    }
    public q(java.lang.Object p0, com.vivo.push.model.UnvarnishedMessage p1) {
    }
}
