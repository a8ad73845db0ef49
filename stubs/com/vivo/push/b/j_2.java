/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.b;

public class j_2 {
    public int d() {
        return (int) 0;
    }
    public int e() {
        return (int) 0;
    }
}
