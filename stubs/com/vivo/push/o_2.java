/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class o_2 extends com.vivo.push.b.t {
    public <R> R b() {
        return null;
    }
}
