/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push;

public class l {
    public l() {
    }
    public l(com.vivo.push.o_2 p0) {
    }
    public void a(com.vivo.push.o_2 p0) {
        
    }
}
